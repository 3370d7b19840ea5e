/*
 * Runs one of three suspend bodies, picked by variant, as a resumable state machine in which label
 * records the suspension point to continue from. Variant 0 collects a snapshot flow built from a
 * ContactListState and a ContactDetailState into a ScrollCollector. Variant 1 writes the current
 * user's contact row, then stores and pushes a pending profile. Variant 2 runs a new variant 1
 * instance through withContext on IoScope.context and waits for it to finish. invoke builds a
 * fresh instance through create and starts it with Unit, and the meaning of the four argument
 * slots changes with the variant.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import ru.alrotix.qky_bt.data.local.entity.Contact

/**
 * 連絡先まわりの3種類のコルーチン処理を variant で切り替えて実行する。
 * 0: 一覧のスクロール監視、1: 連絡先の保存、2: バックグラウンドでの保存呼び出し。
 */
class ContactSaveContinuation : SuspendLambda, SuspendFunction {

    /**
     * Resume point: 0 before the first step. Each suspending call sets it first, so a later
     * invokeSuspend goes to the branch after that call. Values outside a variant's set raise an
     * illegal-state error and return null.
     */
    var label: Int = 0
    /**
     * Fixed per instance and copied by create; 0 comes only from the first constructor, and 1 and
     * 2 only from the second.
     */
    val variant: Int
    /**
     * The slots hold, by variant: 0 the list, ContactListState, ContactDetailState and
     * ContactListController; 1 the phone string, the ChatRepository, the name and the note; 2 the
     * ChatViewModel and three strings.
     */
    val firstArg: Any?
    val secondArg: Any?
    val thirdArg: Any?
    val flag: Boolean
    val fourthArg: Any?

    constructor(
        list: List<*>,
        isReplace: Boolean,
        stateA: ContactListState,
        detailState: ContactDetailState,
        controller: ContactListController,
        ir: Continuation?
    ) : super(2, ir) {
        variant = 0
        firstArg = list
        // flag is isReplace here; in variant 1 the same slot is the value a newly created contact
        // gets as isHidden.
        flag = isReplace
        secondArg = stateA
        thirdArg = detailState
        fourthArg = controller
    }

    /**
     * The caller passes the variant, 1 or 2, so the same slot order serves both bodies.
     */
    constructor(
        first: Any?,
        second: Any?,
        name: String?,
        flag: Boolean,
        note: String?,
        ir: Continuation?,
        variant: Int
    ) : super(2, ir) {
        this.variant = variant
        firstArg = first
        secondArg = second
        thirdArg = name
        this.flag = flag
        fourthArg = note
    }

    /**
     * Returns a new instance with the same captured slots, bound to completion, so every run
     * starts at label 0; value is not used.
     */
    override fun create(completion: Continuation?, value: Any?): Continuation {
        return when (variant) {
            0 -> {
                val list = firstArg as List<*>
                val stateA = secondArg as ContactListState
                val detailState = thirdArg as ContactDetailState
                val controller = fourthArg as ContactListController
                ContactSaveContinuation(list, flag, stateA, detailState, controller, completion)
            }
            1 -> {
                val phone = firstArg as String?
                val wd = secondArg as ChatRepository
                val name = thirdArg as String?
                val note = fourthArg as String?
                ContactSaveContinuation(phone, wd, name, flag, note, completion, 1)
            }
            else -> {
                val context = firstArg as ChatViewModel
                val text = secondArg as String?
                val text2 = thirdArg as String?
                val text3 = fourthArg as String?
                ContactSaveContinuation(context, text, text2, flag, text3, completion, 2)
            }
        }
    }

    /**
     * Example for variant 1 with an existing contact: label 0 takes the Uri permission and loads
     * the contact, label 1 writes the copy, label 2 saves and pushes the profile, and label 4
     * returns Unit. throwOnFailure at each entry rethrows a failed result from the awaited call.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val done = UnitValue.INSTANCE
        when (variant) {
            0 -> {
                val list = firstArg as List<*>
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    // An empty list, or flag true, ends the body at once with Unit, and nothing is
                    // collected.
                    if (!list.isEmpty() && !flag) {
                        val stateA = secondArg as ContactListState
                        val detailState = thirdArg as ContactDetailState
                        val flow = FlowUtils.snapshotFlow(SnapshotLambda(3, stateA, detailState))
                        val controller = fourthArg as ContactListController
                        val collector = ScrollCollector(0, controller, list)
                        // Set before collect so that a resume lands in the label 1 branch, which
                        // only checks the result and returns Unit.
                        label = 1
                        if (call { flow.collect(collector) } === suspended) {
                            return suspended
                        }
                    }
                }
                return done
            }
            1 -> {
                val phone = firstArg as String?
                val wd = secondArg as ChatRepository
                // Labels here: 1 after getById, 2 after writing an updated copy, 3 after creating
                // a contact, 4 after pushPendingProfile.
                val currentLabel = label
                var alreadySaved = false
                var loaded: Any? = null
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        if (currentLabel != 2 && currentLabel != 3) {
                            if (currentLabel == 4) {
                                ResultKt.throwOnFailure(result)
                                return done
                            }
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultKt.throwOnFailure(result)
                        // A resume after either insert skips the save block and continues to the
                        // profile step.
                        alreadySaved = true
                    } else {
                        ResultKt.throwOnFailure(result)
                        // Resumed after getById, so result is the loaded Contact or null.
                        loaded = result
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    // A non-null phone not starting with "http" is a picked content Uri, whose read
                    // permission is kept. Either way, the same string is stored on the contact below.
                    if (phone != null && !Constants.startsWith(phone, "http", false)) {
                        try {
                            // Any exception from taking the permission is swallowed, so the save
                            // still runs.
                            wd.context.contentResolver.takePersistableUriPermission(
                                Uri.parse(phone), Intent.FLAG_GRANT_READ_URI_PERMISSION
                            )
                        } catch (e: Exception) {
                        }
                    }
                    label = 1
                    // Loads the row for currentUserId. A value other than suspended is the result
                    // itself, and it falls through to the save.
                    loaded = call { wd.contactDao.getById(wd.currentUserId) }
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                if (!alreadySaved) {
                    // In the copy, a null name keeps the stored name, while phone, flag and note
                    // replace the values in their positions even when null.
                    val contact = loaded as Contact?
                    val name = thirdArg as String?
                    val note = fourthArg as String?
                    if (contact != null) {
                        // 指定した4項目以外は既存の値を引き継ぐ
                        val updated = contact.copy(
                            contact.component1(), name ?: contact.name, contact.component3(), contact.component4(),
                            contact.component5(), contact.component6(), contact.component7(),
                            contact.component8(), phone, contact.component10(), flag,
                            contact.component12(), contact.component13(), contact.component14(), note
                        )
                        // The updated copy is written with the same insert call used for a new
                        // contact.
                        label = 2
                        if (call { wd.contactDao.insert(updated) } === suspended) {
                            return suspended
                        }
                    } else {
                        // A missing contact is created as an app user with only these fields set;
                        // the other fields take Contact's defaults.
                        val created = Contact(
                            id = wd.currentUserId,
                            name = name.orEmpty(),
                            isAppUser = true,
                            avatarPath = phone,
                            isHidden = flag,
                            avatarEmoji = note
                        )
                        label = 3
                        if (call { wd.contactDao.insert(created) } === suspended) {
                            return suspended
                        }
                    }
                }
                // This runs after either save branch, including a resume at label 2 or 3, so the
                // pending profile is stored and sent only after a completed save.
                wd.savePendingProfile((thirdArg as String?).orEmpty(), phone, flag, fourthArg as String?)
                // If pushPendingProfile finishes without suspending, Unit is returned here;
                // otherwise the resume at label 4 returns it.
                label = 4
                if (call { wd.pushPendingProfile() } !== suspended) {
                    return done
                }
                return suspended
            }
            else -> {
                // Label 1 here means the withContext call has finished.
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    // Only the view model's repository is passed on. The new instance has a null
                    // completion and runs as the block of withContext, with this frame as its
                    // continuation.
                    val repository = (firstArg as ChatViewModel).repository
                    val text = secondArg as String?
                    val text2 = thirdArg as String?
                    val text3 = fourthArg as String?
                    label = 1
                    val context = IoScope.context
                    // The variant 1 run receives thirdArg as phone and secondArg as name, so the
                    // string order differs between variants 1 and 2. This call returns only after
                    // the save and the profile push have finished on the IO dispatcher.
                    val outcome = Coroutines.withContext(
                        context,
                        ContactSaveContinuation(text2, repository, text, flag, text3, null, 1),
                        this
                    )
                    // A result other than suspended means withContext finished at once, and Unit
                    // is returned.
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return done
            }
        }
    }

    /** Runs a suspend call with this frame as its continuation: its result, or suspended. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> call(block: suspend () -> T): Any? =
        block.startCoroutineUninterceptedOrReturn(this as kotlin.coroutines.Continuation<T>)

    /**
     * All three branches do the same thing: create a fresh instance from the scope and completion,
     * then start it with Unit, returning its result or suspended.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val done = UnitValue.INSTANCE
        val coroutineScope = scope as CoroutineScope
        val continuation = completion as Continuation
        return when (variant) {
            0 -> (create(continuation, coroutineScope) as ContactSaveContinuation).invokeSuspend(done)
            1 -> (create(continuation, coroutineScope) as ContactSaveContinuation).invokeSuspend(done)
            else -> (create(continuation, coroutineScope) as ContactSaveContinuation).invokeSuspend(done)
        }
    }
}
