/*
 * Tests the rules ApplyCodePresenterImpl follows when a friend code is applied. A fake view
 * appends every asserted callback to events, and a fake interactor records each request in sent
 * and replies with answer. Schedulers are swapped for trampoline, so the whole chain runs inside
 * applyCode and the lists can be checked right after it returns. Each test builds its own
 * presenter, changing only the origin and the first-access flag.
 */
package br.com.evdelin.service.ui.share.applycode.apply

import br.com.evdelin.service.data.entities.release.AjudaClienteDTO
import br.com.evdelin.service.data.entities.release.FriendCode
import br.com.evdelin.service.data.entities.release.QuestoesAjudaDTO
import br.com.evdelin.service.rest.UnauthorizedException
import io.reactivex.Observable
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.disposables.Disposable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class ApplyFriendCodeRulesTest {

    /**
     * Callbacks append here in call order, so one list shows both which result the presenter chose
     * and the sequence of calls.
     */
    private val events = mutableListOf<String>()
    /**
     * One entry per interactor call: the kind, then the FriendCode's string form, which the tests
     * search for the lowercased code and the phone digits.
     */
    private val sent = mutableListOf<String>()
    /**
     * send reads this when it is called, so a test that reassigns it before applyCode changes the
     * next reply; the success tests rely on "200".
     */
    private var answer: Observable<String> = Observable.just("200")

    private val view = object : ApplyCodeView {
        override fun showQuestions(helpQuestions: List<QuestoesAjudaDTO>) {}
        override fun showDuration(duration: Int) { events.add("duration $duration") }
        override fun showOptionsResult(clientCode: Int, phone: String, friendCode: String, origin: String, duration: Double) {
            events.add("options $friendCode")
        }
        override fun showCheckoutResult(clientCode: Int, phone: String, friendCode: String, origin: String, duration: Double) {
            events.add("checkout $friendCode")
        }
        override fun openOrigin(origin: String) {}
        override fun openApply(typedCode: String) { events.add("openApply $typedCode") }
        override fun showFirstAccessResult(clientCode: Int, phone: String, friendCode: String, origin: String) {
            events.add("firstAccess $friendCode")
        }
        override fun showNoAccessMessage() { events.add("noAccess") }
        override fun goBack(origin: String) {}
        override fun showError(message: String) { events.add("error $message") }
        override fun showFormattedPhone(phone: String) {}
        override fun showLoading() {}
        override fun addDisposable(disposable: Disposable) {}
        override fun showContentLoading() {}
        override fun hideContentLoading() {}
    }

    private val interactor = object : ApplyCodeInteractor {
        override fun getHelp(helpType: Int, digitalOrigin: Int, clientId: Int) = Observable.just(AjudaClienteDTO())
        override fun getHelpWithoutLogin(helpType: Int, digitalOrigin: Int) = Observable.just(AjudaClienteDTO())
        override fun applyFriendCode(friendCode: FriendCode) = send("apply", friendCode)
        override fun putFriendCode(friendCode: FriendCode) = send("check", friendCode)
        private fun send(kind: String, friendCode: FriendCode): Observable<String> {
            sent.add("$kind $friendCode")
            return answer
        }
    }

    /**
     * Only origin and firstAccess vary; the first test expects "MEUCODIGO" to match a code typed
     * in another case, and "duration 10" to come from the 10.9 given here.
     */
    private fun presenter(origin: String, firstAccess: Boolean) = ApplyCodePresenterImpl(
        view, origin, 42, "(11) 98765-4321", 42, 6, 10.9, firstAccess, "MEUCODIGO", interactor)

    @Before
    fun runOnCallingThread() {
        // Trampoline runs each task on the calling thread, so work scheduled on the main or io
        // schedulers finishes before applyCode returns.
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // An empty handler swallows errors that RxJava cannot deliver instead of passing them on
        // to the thread's uncaught-exception handler.
        RxJavaPlugins.setErrorHandler { }
    }

    @After
    fun resetSchedulers() {
        // Restores the default schedulers and error handling so these hooks do not leak into other
        // tests in the same JVM.
        RxAndroidPlugins.reset()
        RxJavaPlugins.reset()
    }

    @Test
    fun ownOrEmptyCodeIsNotSent() {
        val presenter = presenter("KEY_ORIGIN_OPTIONS", false)
        // "meuCodigo" differs from the presenter's code only in case, and "" is empty; both end in
        // openApply with the text as typed and no interactor call, after the "duration 10" event.
        presenter.applyCode("meuCodigo")
        presenter.applyCode("")
        assertEquals(listOf("duration 10", "openApply meuCodigo", "openApply "), events)
        assertEquals(emptyList<String>(), sent)
    }

    @Test
    fun codeIsAppliedLowercasedWithPhoneDigitsAndResultFollowsOrigin() {
        // A checkout origin without first access uses applyFriendCode; the view gets the code as
        // typed, while the request carries "amigo10" and 11987654321.
        presenter("KEY_ORIGIN_CHECKOUT", false).applyCode("AMIGO10")
        assertEquals("checkout AMIGO10", events.last())
        assertEquals(1, sent.size)
        assertTrue(sent[0], sent[0].startsWith("apply "))
        assertTrue(sent[0], sent[0].contains("amigo10") && sent[0].contains("11987654321"))
    }

    @Test
    fun firstAccessOnlyChecksTheCode() {
        // With first access, only putFriendCode ("check") is called and the result goes to
        // showFirstAccessResult.
        presenter("KEY_ORIGIN_FIRST_ACCESS", true).applyCode("AMIGO10")
        assertEquals("firstAccess AMIGO10", events.last())
        assertTrue(sent.single(), sent.single().startsWith("check "))
    }

    @Test
    fun refusedOrUnauthorizedAnswersAreShown() {
        // Any reply other than "200" is shown as the error text itself; a new presenter is built
        // for each call.
        answer = Observable.just("Código inválido")
        presenter("KEY_ORIGIN_OPTIONS", false).applyCode("OUTRO")
        assertEquals("error Código inválido", events.last())

        // An UnauthorizedException leads to showNoAccessMessage, not showError.
        answer = Observable.error(UnauthorizedException())
        presenter("KEY_ORIGIN_OPTIONS", false).applyCode("OUTRO")
        assertEquals("noAccess", events.last())
    }
}
