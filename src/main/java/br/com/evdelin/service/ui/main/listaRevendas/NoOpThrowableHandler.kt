/*
 * Throwable handler that discards every error it is given.
 */
package br.com.evdelin.service.ui.main.listaRevendas

private object NoOpThrowableHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {}
}
