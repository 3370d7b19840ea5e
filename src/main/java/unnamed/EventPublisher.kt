package unnamed

/** The pins DAO under the type AppDatabase hands out; all its members are PinDao's. */
class EventPublisher(database: d24) : PinDao(database)
