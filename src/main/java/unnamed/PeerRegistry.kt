package unnamed

/** The groups DAO under the type AppDatabase hands out; all its members are GroupDao's. */
class PeerRegistry(database: d24) : GroupDao(database)
