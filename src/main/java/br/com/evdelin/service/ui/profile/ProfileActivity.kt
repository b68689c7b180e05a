package br.com.evdelin.service.ui.profile

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import br.com.evdelin.service.AbstractActivity
import br.com.evdelin.service.R
import br.com.evdelin.service.app.AppEnvironment
import br.com.evdelin.service.manager.AppConfigurationManager
import br.com.evdelin.service.manager.RemoteService
import br.com.evdelin.service.ui.login.LoginActivity
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The user's profile: name, e-mail, CPF/CNPJ and birth date are edited and sent to the backend;
 * the phone number is changed by signing in again; the account can be deleted.
 */
class ProfileActivity : AbstractActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_profile)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = "Meu perfil"
        setUpActionBar(toolbar, true, true)

        val config = AppConfigurationManager.getAppConfiguration()
        val name = findViewById<EditText>(R.id.et_name_value)
        val email = findViewById<EditText>(R.id.et_email_value)
        val identifier = findViewById<EditText>(R.id.et_identifier_value)
        val birth = findViewById<EditText>(R.id.et_birth)
        name.setText(config.name)
        email.setText(config.email)
        identifier.setText(config.userIdentifier)
        birth.setText(config.birth)
        findViewById<TextView>(R.id.tv_cell_phone_value).text =
            "(" + (config.directDistanceDialing ?: "") + ") " + (config.phoneNumber ?: "")
        findViewById<View>(R.id.progress_bar_profile).visibility = View.GONE

        findViewById<View>(R.id.btn_profile_save).setOnClickListener {
            config.name = name.text.toString().trim()
            config.email = email.text.toString().trim()
            config.userIdentifier = identifier.text.toString().trim()
            config.birth = birth.text.toString().trim()
            AppConfigurationManager.save(config)
            updateUserInfo(true, null)
            Toast.makeText(this, "Dados salvos.", Toast.LENGTH_LONG).show()
        }
        findViewById<View>(R.id.btn_change_number).setOnClickListener {
            startActivity(Intent(this, LoginActivity::class.java))
        }
        findViewById<View>(R.id.btn_profile_delete_account).setOnClickListener { confirmDelete() }
    }

    private fun confirmDelete() {
        AlertDialog.Builder(this)
            .setMessage("Deseja mesmo excluir sua conta?")
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok) { _, _ -> deleteAccount() }
            .show()
    }

    private fun deleteAccount() {
        val progress = findViewById<View>(R.id.progress_bar_profile_remove)
        progress.visibility = View.VISIBLE
        RemoteService.api.deleteCliente(
            AppConfigurationManager.getAppConfiguration().clientCode,
            AppEnvironment.getApiKey(), AppEnvironment.getAuthToken()
        ).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                progress.visibility = View.GONE
                when {
                    response.isSuccessful -> logout()
                    response.code() == 401 -> showAlertDialogUnauthorization()
                    else -> Toast.makeText(this@ProfileActivity, R.string.string_error_internet_connection, Toast.LENGTH_LONG).show()
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                progress.visibility = View.GONE
                Toast.makeText(this@ProfileActivity, R.string.string_error_internet_connection, Toast.LENGTH_LONG).show()
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
