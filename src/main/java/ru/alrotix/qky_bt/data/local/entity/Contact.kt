/*
 * Holds one contact as an immutable value. Only id and name must be given; every other field
 * defaults to null, zero or false.
 */
package ru.alrotix.qky_bt.data.local.entity

data class Contact(
    val id: String,
    val name: String,
    val publicKey: String? = null,
    val lastSeen: Long = 0,
    val isBlocked: Boolean = false,
    val isAppUser: Boolean = false,
    val isOnline: Boolean = false,
    val lastConnectionSource: String? = null,
    val avatarPath: String? = null,
    val isGroup: Boolean = false,
    val isHidden: Boolean = false,
    val isNewsChannel: Boolean = false,
    val websiteUrl: String? = null,
    val newsSources: String? = null,
    val avatarEmoji: String? = null
)
