/*
 * Declares what a friend-code screen must provide. It reads and sets the code and its label, and
 * builds bonus, header, item and footer rows inside a parent ViewGroup. It reports balance, amount
 * and count, and it checks and fills rows from a list of FriendCodeActiveReponse entries.
 */
package br.com.evdelin.service.ui.share

import android.view.View
import android.view.ViewGroup
import br.com.evdelin.service.data.entities.release.FriendCodeActiveReponse
import br.com.evdelin.service.data.entities.release.FriendCodeResponse

interface FriendCodeView {
    fun getCode(): String

    fun formatText(text: String): String

    fun createBonusView(parent: ViewGroup, amount: String, status: String): View

    fun createHeaderView(parent: ViewGroup, status: String): View

    fun createItemView(parent: ViewGroup, status: String): View

    fun createFooterView(parent: ViewGroup, message: String): View

    fun setCode(code: String)

    fun getLabel(): String

    fun setFriendCode(result: FriendCodeResponse)

    fun isEnabled(): Boolean

    fun getBalance(): Double

    fun getAmount(): Double

    fun getCount(): Int

    fun setSelection(position: Int)

    fun reset()

    fun refresh()

    fun hasActiveFriends(friends: MutableList<FriendCodeActiveReponse>): Boolean

    /**
     * Status and amount are integers here, while createHeaderView, createItemView and populateList
     * take status as a String.
     */
    fun fillFriendCodes(friends: MutableList<FriendCodeActiveReponse>, parent: ViewGroup, status: Int, amount: Int, start: String)

    fun hasInactiveFriends(friends: MutableList<FriendCodeActiveReponse>): Boolean

    fun populateList(parent: ViewGroup, status: String)

    fun onLoad()
}
