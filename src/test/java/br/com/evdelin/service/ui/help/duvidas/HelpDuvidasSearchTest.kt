/*
 * Tests the help presenter's question search with a fake view and a fake interactor that records
 * what the presenter calls. RxJava's main, init and io schedulers run on the calling thread, so
 * each search finishes before its assertions. The last test replaces the interactor with subjects
 * that the test answers by hand, to control the order in which replies arrive.
 */
package br.com.evdelin.service.ui.help.duvidas

import br.com.evdelin.service.data.entities.release.AjudaClienteDTO
import br.com.evdelin.service.data.entities.release.QuestoesAjudaDTO
import io.reactivex.Observable
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.disposables.Disposable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class HelpDuvidasSearchTest {

    /**
     * One entry for each showQuestions call, so the tests can count how many lists were shown and
     * read each one.
     */
    private val shown = mutableListOf<List<QuestoesAjudaDTO>>()
    private val counts = mutableListOf<Int>()
    private var empty = 0
    /**
     * Counts calls to the logged-in fetch, to tell it apart from fetchHelpClienteNoLogin.
     */
    private var loggedInCalls = 0

    private val view = object : HelpDuvidasContract.HelpDuvidasView {
        override fun showQuestions(list: List<QuestoesAjudaDTO>) { shown.add(list) }
        override fun showEmptyState() { empty++ }
        override fun hideLoading() {}
        override fun showQuestionCount(n: Int) { counts.add(n) }
        override fun addDisposable(disposable: Disposable) {}
        override fun showContentLoading() {}
        override fun hideContentLoading() {}
    }

    private val help = AjudaClienteDTO(ajudaEvdelin = listOf(
        QuestoesAjudaDTO("Como trocar o gás de cozinha?", "troca", "1"),
        QuestoesAjudaDTO("Formas de pagamento", "pagamento", "2")))

    /**
     * Both fetches return the same two questions. The answer therefore does not depend on which
     * fetch is used, only the call counter does.
     */
    private val interactor = object : HelpDuvidasContract.HelpDuvidasInteractor {
        override fun fetchHelpClienteNoLogin(tipoAjuda: Int, origemDigital: Int) = Observable.just(help)
        override fun fetchHelpCliente(tipoAjuda: Int, origemDigital: Int, idCliente: Int): Observable<AjudaClienteDTO> {
            loggedInCalls++
            return Observable.just(help)
        }
    }

    @Before
    fun runOnCallingThread() {
        // With trampoline schedulers, subscribeOn and observeOn run on the test thread, so results
        // reach the view before searchQuestions returns.
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun resetSchedulers() {
        // Restores the default schedulers so that other test classes are not affected.
        RxAndroidPlugins.reset()
        RxJavaPlugins.reset()
    }

    @Test
    fun searchIgnoresCaseAndAccentsAndCountsMatches() {
        // With -1 as the third argument, the presenter uses the no-login fetch, as the zero
        // loggedInCalls below shows. "GAS" matches only the first question, so one list and a
        // count of 1 are shown.
        HelpDuvidasPresenterImpl(1, 6, -1, view, interactor).searchQuestions("GAS")
        assertEquals(listOf("Como trocar o gás de cozinha?"), shown.single().map { it.descricao })
        assertEquals(listOf(1), counts)
        assertEquals(0, loggedInCalls)
    }

    @Test
    fun searchWithoutMatchClearsListAndShowsEmptyState() {
        // With 0 as the third argument, the logged-in fetch is called once. No question matches,
        // so an empty list is shown and the empty state is shown once.
        HelpDuvidasPresenterImpl(1, 6, 0, view, interactor).searchQuestions("boleto")
        assertEquals(listOf(emptyList<QuestoesAjudaDTO>()), shown)
        assertEquals(1, empty)
        assertEquals(1, loggedInCalls)
    }

    @Test
    fun aReplyToAnOlderSearchIsDroppedOnceANewerOneStarts() {
        // Each fetch adds a new subject, so replies[0] belongs to the first search and replies[1]
        // to the second.
        val replies = mutableListOf<PublishSubject<AjudaClienteDTO>>()
        val slow = object : HelpDuvidasContract.HelpDuvidasInteractor {
            override fun fetchHelpClienteNoLogin(tipoAjuda: Int, origemDigital: Int) =
                PublishSubject.create<AjudaClienteDTO>().also { replies.add(it) }
            override fun fetchHelpCliente(tipoAjuda: Int, origemDigital: Int, idCliente: Int) =
                fetchHelpClienteNoLogin(tipoAjuda, origemDigital)
        }
        val presenter = HelpDuvidasPresenterImpl(1, 6, -1, view, slow)
        presenter.searchQuestions("gás")
        presenter.searchQuestions("pagamento")
        // the newer search is answered first
        replies[1].onNext(help)
        // The older reply arrives last, yet the last list shown is still the newer search's match,
        // which means the older reply is not shown after it.
        replies[0].onNext(help)
        assertEquals(listOf("Formas de pagamento"), shown.last().map { it.descricao })
    }
}
