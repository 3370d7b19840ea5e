/*
 * Holds one group as an immutable value; createdAt defaults to the construction-time epoch
 * milliseconds.
 */
package ru.alrotix.qky_bt.data.local.entity

data class Group(
    val id: String,
    val name: String,
    val avatarPath: String? = null,
    val creatorId: String,
    val createdAt: Long = System.currentTimeMillis()
)
