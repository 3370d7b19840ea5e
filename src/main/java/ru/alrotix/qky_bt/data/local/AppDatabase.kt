package ru.alrotix.qky_bt.data.local

import unnamed.ContactRepository
import unnamed.EventPublisher
import unnamed.MessageRepository
import unnamed.PeerRegistry
import unnamed.d24

/**
 * Declares one accessor per data-access type; AppDatabase_Impl backs each one. The groups DAO
 * serves both chat_groups and group_members.
 */
abstract class AppDatabase : d24() {
    abstract fun messageDao(): MessageRepository
    abstract fun contactDao(): ContactRepository
    abstract fun groupDao(): PeerRegistry
    abstract fun pinDao(): EventPublisher
}
