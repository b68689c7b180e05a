/*
 * Edits the profile held in the app configuration. Saving writes the edits back to that
 * configuration, then sends them to the backend through updateUserInfo while a spinner shows. The
 * phone line is shown as text only, and its button opens LoginActivity. The delete button first
 * shows a GenericDialog. Only its delete answer calls deleteCliente, which ends in logout, the
 * unauthorized dialog or a connection error toast.
 */
package br.com.evdelin.service.ui.profile

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import br.com.evdelin.service.AbstractActivity
import br.com.evdelin.service.R
import br.com.evdelin.service.app.AppEnvironment
import br.com.evdelin.service.fcm.RemoteConfigManager
import br.com.evdelin.service.manager.AppConfigurationManager
import br.com.evdelin.service.manager.RemoteService
import br.com.evdelin.service.manager.ResultCallback
import br.com.evdelin.service.ui.login.LoginActivity
import br.com.evdelin.service.util.ServiceUtils
import br.com.evdelin.service.util.TextMasks
import br.com.evdelin.service.util.dialog.GenericDialog
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Calendar
import java.util.Locale

/**
 * The user's profile: name, e-mail, CPF/CNPJ and birth date are edited and sent to the backend;
 * the phone number is changed by signing in again; the account can be deleted after the
 * confirmation that Remote Config confirma_exclusao words.
 */
class ProfileActivity : AbstractActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_profile)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = "Meu perfil"
        setUpActionBar(toolbar, true, true)

        // This one configuration object fills the fields and is also the object the save handler
        // changes and saves.
        val config = AppConfigurationManager.getAppConfiguration()
        val name = findViewById<EditText>(R.id.et_name_value)
        val email = findViewById<EditText>(R.id.et_email_value)
        val identifier = findViewById<EditText>(R.id.et_identifier_value)
        val birth = findViewById<EditText>(R.id.et_birth)
        name.setText(config.name)
        email.setText(config.email)
        identifier.setText(config.userIdentifier)
        // The mask watcher rewrites the text as it is typed, which is why the save handler strips
        // the mask before it validates.
        identifier.addTextChangedListener(TextMasks.cpfCnpjWatcher(identifier))
        birth.setText(config.formatedBirthFromServer)
        // The field can't be focused, so it can't be typed in; its text only comes from pickBirth.
        birth.isFocusable = false
        birth.setOnClickListener { pickBirth(birth) }
        // A missing area code or number becomes an empty string. For example, 11 and 987654321
        // show as "(11) 987654321", and both missing show as "() ".
        findViewById<TextView>(R.id.tv_cell_phone_value).text =
            "(" + (config.directDistanceDialing ?: "") + ") " + (config.phoneNumber ?: "")
        // The profile spinner is hidden at once because every value comes from the local
        // configuration, not from a request.
        findViewById<View>(R.id.progress_bar_profile).visibility = View.GONE

        findViewById<View>(R.id.btn_profile_save).setOnClickListener {
            val digits = TextMasks.stripMask(identifier.text.toString())
            // An empty identifier is accepted. Any other value must pass either the CPF or the
            // CNPJ check.
            if (digits.isNotEmpty() && !ServiceUtils.isValidCpf(digits) && !ServiceUtils.isValidCnpj(digits)) {
                identifier.error = "CPF ou CNPJ inválido"
                return@setOnClickListener
            }
            // The type comes from the digit count: 14 digits give PJ, and anything else gives PF,
            // including 11 digits or an empty field.
            config.clientType = if (digits.length == 14) "PJ" else "PF"
            config.name = name.text.toString().trim()
            config.email = email.text.toString().trim()
            // The masked text is stored as shown, while the checks above used only the digits.
            config.userIdentifier = identifier.text.toString().trim()
            config.birth = birth.text.toString().trim()
            // The configuration is saved before the request goes out, so the local edits are kept
            // whatever the backend answers.
            AppConfigurationManager.save(config)
            val saving = findViewById<View>(R.id.progress_bar_profile_save)
            saving.visibility = View.VISIBLE
            updateUserInfo(true, object : ResultCallback<Any?> {
                override fun onSuccess(result: Any?) {
                    // The callback's UI work is posted to the main thread with runOnUiThread.
                    runOnUiThread {
                        saving.visibility = View.GONE
                        // The spinner hides on every success, but the toast shows only for a
                        // non-null result.
                        if (result != null) Toast.makeText(this@ProfileActivity, "Dados salvos.", Toast.LENGTH_LONG).show()
                    }
                }

                override fun onUnauthorized() {
                    runOnUiThread { showAlertDialogUnauthorization() }
                }
            })
        }
        findViewById<View>(R.id.btn_change_number).setOnClickListener {
            startActivity(Intent(this, LoginActivity::class.java))
        }
        findViewById<View>(R.id.btn_profile_delete_account).setOnClickListener { confirmDelete() }
    }

    /** The birth date is picked in a calendar and kept as dd/MM/yyyy. */
    private fun pickBirth(birth: EditText) {
        val today = Calendar.getInstance()
        // Calendar months count from 0, hence month + 1. The picker opens 18 years before today.
        // Picking 5 March 2000 (month 2) gives "05/03/2000"; Locale.ROOT keeps the digits ASCII.
        DatePickerDialog(this, { _, year, month, day ->
            birth.setText(String.format(Locale.ROOT, "%02d/%02d/%04d", day, month + 1, year))
        }, today.get(Calendar.YEAR) - 18, today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show()
    }

    /** The second button (botao01) answers false, the way GenericDialog's callers read it: delete. */
    private fun confirmDelete() {
        // The Remote Config text may be null, and each missing field falls back to the default
        // text.
        val text = RemoteConfigManager.getInstance().confirmaExclusao
        val dialog = GenericDialog()
        dialog.configureAll(text?.title ?: "Excluir conta", text?.texto01 ?: "Deseja mesmo excluir sua conta?",
            text?.texto02, text?.botao02 ?: "Cancelar", text?.botao01 ?: "Excluir",
            { if (it == false) deleteAccount() }, true)
        dialog.show(supportFragmentManager, GenericDialog::class.java.simpleName)
    }

    private fun deleteAccount() {
        val progress = findViewById<View>(R.id.progress_bar_profile_remove)
        progress.visibility = View.VISIBLE
        // The client code from the configuration goes with the API key and auth token; enqueue
        // runs the call asynchronously.
        RemoteService.api.deleteCliente(
            AppConfigurationManager.getAppConfiguration().clientCode,
            AppEnvironment.getApiKey(), AppEnvironment.getAuthToken()
        ).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) = runOnUiThread {
                progress.visibility = View.GONE
                // Both callbacks hide the spinner before they show any outcome.
                when {
                    response.isSuccessful -> logout()
                    // A 401 opens the unauthorized dialog, and any other failing code shows the
                    // same toast as a network failure.
                    response.code() == 401 -> showAlertDialogUnauthorization()
                    else -> Toast.makeText(this@ProfileActivity, R.string.string_error_internet_connection, Toast.LENGTH_LONG).show()
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) = runOnUiThread {
                progress.visibility = View.GONE
                Toast.makeText(this@ProfileActivity, R.string.string_error_internet_connection, Toast.LENGTH_LONG).show()
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow closes this screen.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
