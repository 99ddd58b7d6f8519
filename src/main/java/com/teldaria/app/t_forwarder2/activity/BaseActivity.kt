/*
 * Shared base for the app's activities. While started, it registers itself with App for TD helper
 * and TD service callbacks and asks App to recheck authorization unless in demo mode. While
 * resumed, it watches connectivity and refreshes App's message count whenever the device reports
 * being online again.
 */
package com.teldaria.app.t_forwarder2.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.teldaria.app.t_forwarder2.App
import com.teldaria.app.t_forwarder2.TDHelper
import com.teldaria.app.t_forwarder2.TDService
import com.teldaria.app.t_forwarder2.extension.isOnline
import org.drinkless.tdlib.TdApi
import unnamed.TdClient

abstract class BaseActivity : AppCompatActivity(), TDHelper.TDHelperListener,
        TDService.TDServiceListener {
    /**
     * Read from the App singleton once, when the activity object is constructed.
     */
    protected val tdClient: TdClient = App.instance.getTdClient()

    private val networkChangeReceiver = object: BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Log.d("app", "Network connectivity change")
            // The broadcast arrives on any connectivity change, so the online check keeps the
            // refresh to changes that leave the device connected.
            if(this@BaseActivity.isOnline()) {
                onConnected()
            }
        }
    }

    protected fun onConnected() {
        App.instance.refreshMessageCount()
    }

    override fun onPause() {
        super.onPause()
        // This must stay paired with the registration in onResume, because unregistering a
        // receiver that is not registered throws IllegalArgumentException.
        unregisterReceiver(networkChangeReceiver)
    }

    override fun onResume() {
        super.onResume()

        IntentFilter().apply {
            addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            registerReceiver(networkChangeReceiver, this)
        }

    }

    /**
     * These callbacks are empty by default, so subclasses override only the TD helper and service
     * events they need.
     */
    override fun onMessageCountsHasChanged(
        sentTodayMessageCount: Int,
        messageLeftCount: Int,
        messageLimit: Int
    ) {}

    override fun onNeedToAuthorization() {

    }

    override fun onNeedToEnterSMSCode() {

    }

    override fun onNeedToEnterPassword() {

    }

    override fun onGotAuthorization() {

    }

    override fun onTDServiceDestroy() {

    }

    override fun onStart() {
        super.onStart()
        App.instance.addTDHelperListener(this)
        App.instance.addTDServiceListener(this)

        if (!App.instance.isDemo)
            // Demo mode skips the authorization recheck; every other start asks App to re-evaluate
            // it.
            App.instance.invalidateAuthorizationState()
    }

    override fun onStop() {
        super.onStop()
        // This mirrors the additions in onStart, so callbacks reach this activity only between
        // onStart and onStop.
        App.instance.removeTDHelperListener(this)
        App.instance.removeTDServiceListener(this)
    }

    override fun onGotNewMessage(update: TdApi.UpdateChatLastMessage) {
    }
}
