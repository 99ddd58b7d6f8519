/*
 * Wraps one TDLib client: it creates the client, reacts to its authorization-state updates, caches
 * user, group and secret-chat objects from incoming updates, and offers request methods for login,
 * chat listing, message forwarding and file download. Every TDLib update enters through
 * onClientIsUpdate, which either stores the object in a ConcurrentHashMap keyed by id or passes
 * authorization changes to onAuthorizationStateUpdated, which calls TDHelperListener to ask for a
 * phone number, code or password. Login requests use AuthorizationRequestHandler, which reports
 * only errors, because the next login step arrives later as a new authorization-state update. All
 * request methods share the client field, which reconnect replaces, so requests sent afterwards go
 * to the new client.
 */
package com.teldaria.app.t_forwarder2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.util.Log

import com.teldaria.app.t_forwarder2.extension.isOnline
import com.teldaria.app.t_forwarder2.utils.API_

import io.reactivex.Observable

import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

import org.drinkless.tdlib.Client
import org.drinkless.tdlib.TdApi

/**
 * Listener calls are made from inside TDLib result and update handlers, not from the thread that
 * called the request method.
 */
class TDHelper(private val context: Context,
               private val tdHelperListener: TDHelperListener) {
    /**
     * Set to true only on AuthorizationStateReady and back to false on LoggingOut or Closing;
     * Volatile so other threads see the value written inside the update handler.
     */
    @Volatile
    var haveAuthorization = false

    @Volatile
    private var quiting = false
    /**
     * Filled from UpdateUser; UpdateUserStatus later changes the stored object in place rather
     * than replacing it.
     */
    private val users: ConcurrentHashMap<Long, TdApi.User> = ConcurrentHashMap()
    private val basicGroups: ConcurrentHashMap<Long, TdApi.BasicGroup> = ConcurrentHashMap()
    private val supergroups: ConcurrentHashMap<Long, TdApi.Supergroup> = ConcurrentHashMap()
    private val secretChats: ConcurrentHashMap<Int, TdApi.SecretChat> = ConcurrentHashMap()
    private val usersFullInfo: ConcurrentHashMap<Long, TdApi.UserFullInfo> = ConcurrentHashMap()
    private val basicGroupsFullInfo: ConcurrentHashMap<Long, TdApi.BasicGroupFullInfo> = ConcurrentHashMap()
    private val supergroupsFullInfo: ConcurrentHashMap<Long, TdApi.SupergroupFullInfo> = ConcurrentHashMap()
    /**
     * The last non-null state received, kept so invalidateAuthorizationState can replay it.
     */
    private var authorizationState: TdApi.AuthorizationState? = null
    /**
     * A var because reconnect swaps in a new client.
     */
    private var client: Client

    interface TDHelperListener {
        fun onMessageCountsHasChanged(sentTodayMessageCount: Int, messageLeftCount: Int, messageLimit: Int)
        fun onGotNewMessage(update: TdApi.UpdateChatLastMessage)
        fun onNeedToAuthorization()
        fun onNeedToEnterPassword()
        fun onNeedToEnterSMSCode()
        fun onGotAuthorization()
        fun onError(message: String)
    }

    init {
        // The first handler receives every update, so all state changes pass through
        // onClientIsUpdate; both exception handlers report the message to the listener, with an
        // empty string when it is null.
        this.client = Client.create(Client.ResultHandler { obj -> this@TDHelper.onClientIsUpdate(obj) },
                Client.ExceptionHandler { e ->
                    tdHelperListener.onError(e.message ?: "")
                    Log.d("--> throwable", e.message ?: "")
                },
                Client.ExceptionHandler { e ->
                    tdHelperListener.onError(e.message ?: "")
                    Log.d("--> throwable 2", e.message ?: "")
                }
        )

        // With a maximum level of 1 the handler sees levels 0 and 1: level 0 goes to onError and
        // is not logged, and level 1 is only logged.
        Client.setLogMessageHandler(1, Client.LogMessageHandler { verbosityLevel, message ->
            if (verbosityLevel == 0) {
                tdHelperListener.onError(message)
                return@LogMessageHandler
            }
            Log.d("LogMessageHandler", message)
        })
    }

    private fun checkIfNeedAuthorization(obj: Any?): Boolean {
        // Returns true so the caller stops processing a 401 response after the listener has been
        // told to authorize again.
        if (obj is TdApi.Error && obj.code == 401) {
            tdHelperListener.onNeedToAuthorization()
            return true
        }
        return false
    }

    private fun getChat(chatId: Long, resultHandler: Client.ResultHandler) {
        client.send(TdApi.GetChat(chatId), resultHandler)
    }

    private fun getSuperGroup(groupId: Long, resultHandler: Client.ResultHandler) {
        client.send(TdApi.GetSupergroup(groupId), resultHandler)
    }

    private fun onAuthorizationStateUpdated(authorizationState: TdApi.AuthorizationState?) {
        // A null argument keeps the stored state, so the branch below runs again for the previous
        // state.
        if (authorizationState != null) {
            this.authorizationState = authorizationState
        }

        when (this.authorizationState?.constructor) {
            TdApi.AuthorizationStateReady.CONSTRUCTOR -> {
                haveAuthorization = true
                tdHelperListener.onGotAuthorization()
            }
            TdApi.AuthorizationStateLoggingOut.CONSTRUCTOR -> {
                haveAuthorization = false
                tdHelperListener.onNeedToAuthorization()
                print("Logging out")
            }
            TdApi.AuthorizationStateClosing.CONSTRUCTOR -> {
                tdHelperListener.onNeedToAuthorization()
                haveAuthorization = false

                print("Closing")
            }
            TdApi.AuthorizationStateClosed.CONSTRUCTOR -> print("Closed")
            TdApi.AuthorizationStateWaitCode.CONSTRUCTOR -> tdHelperListener.onNeedToEnterSMSCode()
            TdApi.AuthorizationStateWaitPassword.CONSTRUCTOR -> {
                tdHelperListener.onNeedToEnterPassword()
            }
            TdApi.AuthorizationStateWaitPhoneNumber.CONSTRUCTOR -> {
                tdHelperListener.onNeedToAuthorization()
            }
            TdApi.AuthorizationStateWaitEmailCode.CONSTRUCTOR -> {
                tdHelperListener.onError("This is not implemented, please send me email to developer@mail.example and I'll add code here :)")
            }
            TdApi.AuthorizationStateWaitEmailAddress.CONSTRUCTOR -> {
                tdHelperListener.onError("This is not implemented, please send me email to developer@mail.example and I'll add code here :)")
            }
            TdApi.AuthorizationStateWaitRegistration.CONSTRUCTOR -> {
                // Registration is answered with fixed first and last names instead of asking the
                // user.
                client.send(TdApi.RegisterUser("FirstN",
                        "SecondN",
                        false), AuthorizationRequestHandler(tdHelperListener))
            }

            TdApi.AuthorizationStateWaitTdlibParameters.CONSTRUCTOR -> {
                // Sent when TDLib first asks for parameters, including after reconnect; the
                // database lives under the app's files directory in a tdlib folder, and the API id
                // and hash come from API_.
                val parameters = TdApi.SetTdlibParameters()
                parameters.databaseDirectory = context.filesDir.absolutePath + "/tdlib"
                parameters.useMessageDatabase = true
                parameters.useSecretChats = true
                parameters.apiId = API_.ID()
                parameters.apiHash = API_.HASH()
                parameters.systemLanguageCode = Locale.getDefault().language
                // DEVICE and MODEL are joined with no separator.
                parameters.deviceModel = Build.DEVICE + Build.MODEL
                parameters.systemVersion = Build.VERSION.RELEASE
                parameters.applicationVersion = "1.5.1"
                client.send(parameters,
                        AuthorizationRequestHandler(tdHelperListener))
            }
            else -> System.err.println("Unsupported authorization state:\n ${this.authorizationState}")
        }
    }

    private fun onClientIsUpdate(obj: TdApi.Object) {
        Log.d("--> onClientIsReady", obj.toString())
        when (obj.constructor) {
            // The state object is taken from the update and passed on; all login prompts start
            // here.
            TdApi.UpdateAuthorizationState.CONSTRUCTOR -> onAuthorizationStateUpdated((obj as TdApi.UpdateAuthorizationState).authorizationState)
            TdApi.UpdateUser.CONSTRUCTOR -> {
                val updateUser = obj as TdApi.UpdateUser
                // A later update for the same id replaces the earlier object.
                users[updateUser.user.id] = updateUser.user
            }
            TdApi.UpdateUserStatus.CONSTRUCTOR -> {
                val updateUserStatus = obj as TdApi.UpdateUserStatus
                // Relies on an UpdateUser for this id having arrived first; if none has, !!
                // throws.
                val user = users[updateUserStatus.userId]!!
                // Locks the user object so the status write does not interleave with another
                // thread holding the same lock.
                synchronized(user) {
                    user.status = updateUserStatus.status
                }
            }
            TdApi.UpdateBasicGroup.CONSTRUCTOR -> {
                val updateBasicGroup = obj as TdApi.UpdateBasicGroup
                basicGroups[updateBasicGroup.basicGroup.id] = updateBasicGroup.basicGroup
            }
            TdApi.UpdateSupergroup.CONSTRUCTOR -> {
                val updateSupergroup = obj as TdApi.UpdateSupergroup
                supergroups[updateSupergroup.supergroup.id] = updateSupergroup.supergroup
            }
            TdApi.UpdateSecretChat.CONSTRUCTOR -> {
                val updateSecretChat = obj as TdApi.UpdateSecretChat
                secretChats[updateSecretChat.secretChat.id] = updateSecretChat.secretChat
            }

            TdApi.UpdateUserFullInfo.CONSTRUCTOR -> {
                val updateUserFullInfo = obj as TdApi.UpdateUserFullInfo
                usersFullInfo[updateUserFullInfo.userId] = updateUserFullInfo.userFullInfo
            }
            TdApi.UpdateBasicGroupFullInfo.CONSTRUCTOR -> {
                val updateBasicGroupFullInfo = obj as TdApi.UpdateBasicGroupFullInfo
                basicGroupsFullInfo[updateBasicGroupFullInfo.basicGroupId] = updateBasicGroupFullInfo.basicGroupFullInfo
            }
            TdApi.UpdateSupergroupFullInfo.CONSTRUCTOR -> {
                val updateSupergroupFullInfo = obj as TdApi.UpdateSupergroupFullInfo
                supergroupsFullInfo[updateSupergroupFullInfo.supergroupId] = updateSupergroupFullInfo.supergroupFullInfo
            }
            TdApi.UpdateChatLastMessage.CONSTRUCTOR -> {
                val updateChatLastMessage = obj as TdApi.UpdateChatLastMessage
                // Each new last message is handed straight to the listener; nothing is cached.
                tdHelperListener.onGotNewMessage(updateChatLastMessage)
            }
            TdApi.UpdateConnectionState.CONSTRUCTOR -> {
                val updateConnectionState = obj as TdApi.UpdateConnectionState
            }
        }
    }

    fun enterCode(code: String) {
        // When offline the listener gets the network error string and no request is sent; the same
        // check guards enterPassword and login.
        if (!context.isOnline()) {
            tdHelperListener.onError(context.getString(R.string.network_is_unavailable))
        } else {
            // Success is ignored by AuthorizationRequestHandler; the next state (ready or
            // password) arrives through UpdateAuthorizationState.
            client.send(TdApi.CheckAuthenticationCode(code),
                    AuthorizationRequestHandler(tdHelperListener),
                    AuthorizationExceptionHandler(tdHelperListener))
        }
    }

    fun enterPassword(password: String) {
        if (!context.isOnline()) {
            tdHelperListener.onError(context.getString(R.string.network_is_unavailable))
        } else {
            client.send(TdApi.CheckAuthenticationPassword(password), AuthorizationRequestHandler(tdHelperListener),
                    AuthorizationExceptionHandler(tdHelperListener)
            )
        }
    }

    fun forwardMessage(fromChatId: Long, toChatId: Long, messageId: Long,
                       sendCopy: Boolean, resultHandler: Client.ResultHandler) {
        // Notifications stay on, the send is marked as from the background, and it is a real send
        // rather than a preview.
        val options = TdApi.MessageSendOptions()
        options.disableNotification = false
        options.fromBackground = true
        options.onlyPreview = false


        // The single message id is wrapped in a one-element array; sendCopy is passed through from
        // the caller.
        client.send(TdApi.ForwardMessages(toChatId, 0L, fromChatId,
                LongArray(1).apply { this[0] = messageId }, options, sendCopy,
                false), resultHandler)

    }

    fun getChats(chatsCallback: (ArrayList<TdApi.Chat>, ArrayList<TdApi.Chat>) -> Unit,
                 exceptionHandler: Client.ExceptionHandler) {
        // Int.MAX_VALUE asks for as many chats of the main list as TDLib will return in one
        // request.
        client.send(TdApi.GetChats(TdApi.ChatListMain(), Int.MAX_VALUE), Client.ResultHandler { obj ->
            if (checkIfNeedAuthorization(obj))
                return@ResultHandler
            val chats = obj as org.drinkless.tdlib.TdApi.Chats

            // Answers at once with two empty lists, because with no chats the counter below would
            // never reach zero and the callback would never fire.
            if (chats.chatIds.isEmpty()) {
                chatsCallback.invoke(arrayListOf(), arrayListOf())
            } else {
                // The callback fires once, when every chat and every supergroup check has
                // answered, so the lists are complete when they go to the caller.
                val pending = java.util.concurrent.atomic.AtomicInteger(chats.chatIds.size)
                val originalChats: ArrayList<TdApi.Chat> = arrayListOf()
                val adminChats: ArrayList<TdApi.Chat> = arrayListOf()
                // Each chat decrements the counter once: non-supergroups right after GetChat
                // answers, supergroups only after GetSupergroup answers. For example, 3 ids with
                // one supergroup start at 3, the two plain chats bring it to 1 and the
                // supergroup's answer brings it to 0 and fires the callback.
                chats.chatIds.forEach {
                    getChat(it, Client.ResultHandler { obj ->
                        val currentChat = obj as org.drinkless.tdlib.TdApi.Chat
                        originalChats.add(currentChat)
                        // Every chat goes into both lists; only supergroups are later removed from
                        // adminChats, so private and basic-group chats stay in it.
                        adminChats.add(currentChat)
                        //if currentchat is super group we need to check the current user's status in it

                        if (currentChat.type is org.drinkless.tdlib.TdApi.ChatTypeSupergroup) {
                            getSuperGroup((currentChat.type as org.drinkless.tdlib.TdApi.ChatTypeSupergroup).supergroupId,
                                    Client.ResultHandler {
                                        val currentSuperGroup = it as org.drinkless.tdlib.TdApi.Supergroup
                                        //if current user is neither admin nor creator we can't forward messages to this chat
                                        if (currentSuperGroup.status !is org.drinkless.tdlib.TdApi.ChatMemberStatusAdministrator &&
                                                (currentSuperGroup.status !is org.drinkless.tdlib.TdApi.ChatMemberStatusCreator
                                                        || currentSuperGroup.isChannel && currentSuperGroup.status is org.drinkless.tdlib.TdApi.ChatMemberStatusMember)) {
                                            // Tracing the condition, a supergroup stays only when
                                            // the status is Administrator or Creator; any other
                                            // status, such as Member, removes it.
                                            adminChats.remove(currentChat)
                                        }
                                        if (pending.decrementAndGet() == 0)
                                            chatsCallback.invoke(originalChats, adminChats)
                                    })
                        } else if (pending.decrementAndGet() == 0) {
                            //if this is last chat to answer than we will return part of chats that contain only super groups where current user is admin
                            chatsCallback.invoke(originalChats, adminChats)
                        }
                    })
                }
            }

        }, Client.ExceptionHandler {
            exceptionHandler.onException(it)
        })
    }

    fun getMe(resultHandler: Client.ResultHandler) {
        client.send(TdApi.GetMe(), resultHandler)
    }

    /**
     * Emits the decoded bitmap, then completes. If the response is an error, is for another file
     * id, or cannot be decoded, it completes without emitting.
     */
    fun getPhotoFile(fileId: Int): Observable<Bitmap> {
        // DownloadFile uses priority 1, offset 0, limit 0 and synchronous true, so TDLib answers
        // once the download has finished.
        return Observable.create { emitter ->
            client.send(TdApi.DownloadFile(fileId, 1, 0, 0, true)) {
                val response = it as? org.drinkless.tdlib.TdApi.File
                // A null or non-File response makes the comparison false, so nothing is emitted
                // and the stream just completes.
                if (fileId == response?.id) {
                    BitmapFactory.decodeFile(response.local?.path)?.let { bitmap -> emitter.onNext(bitmap) }
                }
                emitter.onComplete()
            }
        }
    }

    fun getPhotoFile(fileId: Int, resultHandler: Client.ResultHandler) {
        // Same download request as above, but the raw response goes to the caller's handler
        // unchecked.
        client.send(TdApi.DownloadFile(fileId, 1, 0, 0, true), resultHandler)
    }

    fun getRemoteFile(fileId: String, resultHandler: Client.ResultHandler) {
        // Resolves a remote file id string to a TDLib File with no file type given.
        client.send(TdApi.GetRemoteFile(fileId, null), resultHandler)
    }

    fun invalidateAuthorizationState() {
        // Does nothing if no state has been received yet; otherwise runs the listener callbacks
        // for the current state again.
        authorizationState?.let {
            onAuthorizationStateUpdated(it)
        }
    }

    fun login(phone: String) {
        if (!context.isOnline()) {
            tdHelperListener.onError(context.getString(R.string.network_is_unavailable))
        } else {
            client.send(TdApi.SetAuthenticationPhoneNumber(phone, null),
                    AuthorizationRequestHandler(tdHelperListener),
                    AuthorizationExceptionHandler(tdHelperListener))
        }
    }

    fun logout(resultHandler: Client.ResultHandler) {
        // Exceptions thrown by the result handler are only logged; the response itself goes to the
        // caller's handler.
        client.send(TdApi.LogOut(), resultHandler,
                Client.ExceptionHandler {
                    if (it?.message != null)
                        Log.e("error", it.message!!)
                    it.printStackTrace()
                })

    }

    /**
     * Closes the current client, then builds a new one with the same handlers as init and replaces
     * the field. Later requests go to the new client, which starts again at the TDLib parameters
     * step.
     */
    fun reconnect() {
        // Close is sent to the old client before the field is reassigned, and no handler is given
        // for its result.
        client.send(TdApi.Close(), null)
        // The handlers match init, so updates from the new client also pass through
        // onClientIsUpdate.
        client = Client.create(Client.ResultHandler { obj -> this@TDHelper.onClientIsUpdate(obj) },
                Client.ExceptionHandler { e ->
                    tdHelperListener.onError(e.message ?: "")
                    Log.d("--> throwable", e.message ?: "")
                },
                Client.ExceptionHandler { e ->
                    tdHelperListener.onError(e.message ?: "")
                    Log.d("--> throwable 2", e.message ?: "")
                }
        )
    }

    /**
     * Orders chats by position order, highest first, and breaks ties by chat id, highest first.
     */
    private class OrderedChat(val chatId: Long, val position: TdApi.ChatPosition) : Comparable<OrderedChat> {

        override fun compareTo(other: OrderedChat): Int {
            // For example, order 5 against order 3 returns -1, so the chat with order 5 sorts
            // first.
            if (position.order != other.position.order) {
                return if (other.position.order < position.order) -1 else 1
            }
            // Equal order and equal chat id give 0.
            return if (chatId != other.chatId) if (other.chatId < chatId) -1 else 1 else 0
        }

        override fun equals(other: Any?): Boolean {
            // Equality uses chat id and order only; a non-OrderedChat argument throws on the cast
            // and null throws on !!.
            val o = other as OrderedChat?
            return chatId == o!!.chatId && position.order == o.position.order
        }

        override fun hashCode(): Int {
            return position.hashCode() * 31 + chatId.hashCode()
        }

    }

    private class AuthorizationExceptionHandler internal constructor(val tdHelperListener: TDHelperListener) : Client.ExceptionHandler {

        override fun onException(e: Throwable?) {
            // A null throwable is reported as "Unknown error".
            tdHelperListener.onError(e?.message ?: "Unknown error")
            e?.printStackTrace()
        }
    }

    private class AuthorizationRequestHandler internal constructor(val tdHelperListener: TDHelperListener) : Client.ResultHandler {
        override fun onResult(obj: TdApi.Object) {
            // Only errors and unexpected response types reach the listener; Ok is dropped on
            // purpose.
            when (obj.constructor) {
                TdApi.Error.CONSTRUCTOR -> {
                    System.err.println("Receive an error:\n$obj")
                    tdHelperListener.onError((obj as TdApi.Error).message)
                }
                TdApi.Ok.CONSTRUCTOR -> {
                }
                else -> {
                    // Any object other than Error or Ok is reported with its full text.
                    System.err.println("Receive wrong response fromHtml TDLib:\n$obj")
                    tdHelperListener.onError("Receive wrong response fromHtml TDLib:\n$obj")
                }
            }// result is already received through UpdateAuthorizationState, nothing to do
        }
    }
}
