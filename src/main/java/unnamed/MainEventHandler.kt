package unnamed

import android.content.Intent
import android.widget.Toast
import com.teldaria.app.t_forwarder2.activity.LoginActivity
import com.teldaria.app.t_forwarder2.activity.MainActivity
import kotlinx.coroutines.flow.FlowCollector

// Collector shared by several flows; [kind] selects the reaction and [handler] is its target.
class MainEventHandler(
    val handler: Any?,
    val kind: Byte
) : FlowCollector<Any?> {

    /**
     * Each branch casts handler and value to the types it needs, so pairing a kind with the wrong
     * handler fails with a ClassCastException on the first emission.
     */
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            3 -> {
                val loginActivity = handler as LoginActivity
                when (val result = value as LoginResult) {
                    is LoginError -> Toast.makeText(loginActivity, result.message, Toast.LENGTH_LONG).show()
                    is LoginSuccess -> {
                        val demo = result.demo
                        // If the activity is already finishing, the result is dropped, so neither
                        // demo mode nor the main screen is changed.
                        if (!loginActivity.isFinishing) {
                            // The demo flag is saved in settings before MainActivity starts and
                            // also passed as the "demo" extra.
                            AppUtils.settings().demoMode = demo
                            val mainIntent = Intent(loginActivity, MainActivity::class.java)
                            mainIntent.putExtra("demo", demo)
                            loginActivity.startActivity(mainIntent)
                            loginActivity.finish()
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Kind 4 (the main screen's effects) and the library kinds are kept in
            // MainEventHandlerRoles.kt, out of the build.
        }
    }
}
