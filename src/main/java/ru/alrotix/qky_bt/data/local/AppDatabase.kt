package ru.alrotix.qky_bt.data.local

import unnamed.ContactRepository
import unnamed.EventPublisher
import unnamed.MessageRepository
import unnamed.PeerRegistry
import unnamed.d24

/**
 * Declares one accessor per data-access type; AppDatabase_Impl backs each one.
 */
abstract class AppDatabase : d24() {
    abstract fun contactDao(): MessageRepository
    abstract fun groupDao(): ContactRepository
    abstract fun groupMemberDao(): PeerRegistry
    abstract fun pinDao(): EventPublisher
}
