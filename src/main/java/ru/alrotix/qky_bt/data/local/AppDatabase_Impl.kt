/*
 * Gives each abstract accessor of AppDatabase a lazily built instance from DaoProvider. Each
 * instance is created on its first request and reused after that. The overrides pass the parent
 * type a g42 that names the five tables, an AppDatabaseOpenDelegate, an empty set, a map keyed by
 * the four accessor types, and an empty list.
 */
package ru.alrotix.qky_bt.data.local

import unnamed.AppDatabaseOpenDelegate
import unnamed.ContactRepository
import unnamed.DaoProvider
import unnamed.EventPublisher
import unnamed.MessageRepository
import unnamed.PeerRegistry
import unnamed.g42
import unnamed.i92
import unnamed.rx3
import unnamed.sx3
import unnamed.t91
import unnamed.ya1

class AppDatabase_Impl : AppDatabase() {
    /**
     * The DaoProvider index selects the instance built: 0 for groupDao, 1 for messageDao, 2 for
     * contactDao, 3 for pinDao.
     */
    @JvmField val groupDaoLazy = lazy(DaoProvider(this, 0))
    @JvmField val messageDaoLazy = lazy(DaoProvider(this, 1))
    @JvmField val contactDaoLazy = lazy(DaoProvider(this, 2))
    @JvmField val pinDaoLazy = lazy(DaoProvider(this, 3))

    /**
     * Passes this database, two new empty maps and the five table names in this order.
     */
    override fun b(): g42 = g42(
        this,
        LinkedHashMap<Any, Any>(),
        LinkedHashMap<Any, Any>(),
        "messages",
        "contacts",
        "chat_groups",
        "group_members",
        "pins"
    )

    override fun c(): t91 = AppDatabaseOpenDelegate(this)

    /**
     * Returns a new empty set on every call.
     */
    override fun e(): Set<String> = LinkedHashSet()

    /**
     * Builds a key for each accessor interface with rx3.a's sx3.b and maps all four keys to the
     * same ya1.X.
     */
    override fun f(): LinkedHashMap<i92, List<i92>> = LinkedHashMap<i92, List<i92>>().also { map ->
        val factory: sx3 = rx3.a
        val emptyValue = ya1.X
        map[factory.b(PeerRegistry::class.java)] = emptyValue
        map[factory.b(MessageRepository::class.java)] = emptyValue
        map[factory.b(ContactRepository::class.java)] = emptyValue
        map[factory.b(EventPublisher::class.java)] = emptyValue
    }

    /**
     * Ignores the given map and returns a new empty list on every call.
     */
    override fun a(map: LinkedHashMap<String, Any>): List<Any> = ArrayList()

    /**
     * Reading value runs the provider once under Kotlin's default synchronized lazy mode and then
     * returns the cached instance. The cast works only while the provider index matches the
     * accessor; otherwise the first call throws ClassCastException.
     */
    override fun messageDao(): MessageRepository = messageDaoLazy.value as MessageRepository
    override fun contactDao(): ContactRepository = contactDaoLazy.value as ContactRepository
    override fun groupDao(): PeerRegistry = groupDaoLazy.value as PeerRegistry
    override fun pinDao(): EventPublisher = pinDaoLazy.value as EventPublisher
}
