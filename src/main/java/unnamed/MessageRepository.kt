package unnamed

/** The messages DAO under the type AppDatabase hands out; all its members are MessageDao's. */
class MessageRepository(database: d24) : MessageDao(database)
