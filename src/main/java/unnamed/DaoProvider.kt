package unnamed

/** Builds AppDatabase_Impl's DAOs on first use: 0 groups, 1 messages, 2 contacts, 3 pins. */
class DaoProvider(private val database: d24, private val index: Int) : () -> Any {
    override fun invoke(): Any = when (index) {
        0 -> PeerRegistry(database)
        1 -> MessageRepository(database)
        2 -> ContactRepository(database)
        else -> EventPublisher(database)
    }
}
