/*
 * Links a groupId to a contactId; role defaults to "member" and joinedAt to construction-time
 * milliseconds.
 */
package ru.alrotix.qky_bt.data.local.entity

data class GroupMember(
    val groupId: String,
    val contactId: String,
    val role: String = "member",
    val joinedAt: Long = System.currentTimeMillis()
)
