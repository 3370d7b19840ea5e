package unnamed

/** The contacts DAO under the type AppDatabase hands out; all its members are ContactDao's. */
class ContactRepository(database: d24) : ContactDao(database)
