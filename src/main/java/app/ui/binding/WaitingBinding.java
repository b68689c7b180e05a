/*
 * Binds the fragment_waiting layout, which has many child views of several types, among them three
 * EditText inputs, three ProgressBars and an included toolbar. inflate builds the tree and hands
 * it to bind, which looks up each id in a fixed order and wraps the toolbar child in its own
 * ToolbarLayoutBinding. bind either returns one holder over the whole tree or throws naming the
 * first id it could not find. The root is exposed twice: through getRoot and through the public
 * root field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class WaitingBinding {
  /**
   * The same object as the public root field; both come from the single rootView passed to bind.
   */
  private final ConstraintLayout rootView;

  public final TextView btnAskToCallAgain;

  public final TextView btnChangePhoneNumber;

  public final TextView btnConfirmRequestScreen;

  public final TextView btnDidNotReceive;

  public final RelativeLayout btnOpenChat;

  public final TextView btnResendCode;

  public final TextView btnStillInTrouble;

  public final TextView btnWaitingSaibaMais;

  public final ConstraintLayout constraintLayout15;

  public final ConstraintLayout contentBtns;

  public final ConstraintLayout contentComProblemas;

  public final ConstraintLayout contentOpenChat;

  public final ConstraintLayout contentTitle;

  public final EditText etTypeCodeReceived;

  public final EditText etTypeDddValue;

  public final EditText etTypePhoneNumberValue;

  /**
   * A nested binding built from the view found under identification_toolbar, so its inner views
   * are reached through this holder.
   */
  public final ToolbarLayoutBinding identificationToolbar;

  public final ConstraintLayout llProgressBar;

  public final ProgressBar progressBarConfirm;

  public final ProgressBar progressBarDidNotReceive;

  public final ProgressBar progressBarResendCode;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field cannot be missing
   * and it equals getRoot().
   */
  public final ConstraintLayout root;

  public final TextView tvTitleWaitingScreen;

  public final TextView tvWaitingCodeTitle;

  public final TextView tvWaitingTresDigitos;

  public final TextView tvWaitingViaSms;

  public final TextView txvOpenChatOu;

  public final TextView txvOpenChatPretexto;

  public final TextView txvOpenChatTexto;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  public final View viewBelowLlProgressBar;

  public final RelativeLayout viewWaitingCenter;

  public final RelativeLayout waitingLaod;

  /**
   * Thirty-two views plus the root arrive by position, and many of them share a type. The order
   * here must therefore match the call in bind exactly: swapping two TextView arguments would
   * compile and bind the wrong fields.
   */
  private WaitingBinding(ConstraintLayout rootView,
      TextView btnAskToCallAgain, TextView btnChangePhoneNumber,
      TextView btnConfirmRequestScreen, TextView btnDidNotReceive,
      RelativeLayout btnOpenChat, TextView btnResendCode,
      TextView btnStillInTrouble, TextView btnWaitingSaibaMais,
      ConstraintLayout constraintLayout15, ConstraintLayout contentBtns,
      ConstraintLayout contentComProblemas, ConstraintLayout contentOpenChat,
      ConstraintLayout contentTitle, EditText etTypeCodeReceived,
      EditText etTypeDddValue, EditText etTypePhoneNumberValue,
      ToolbarLayoutBinding identificationToolbar, ConstraintLayout llProgressBar,
      ProgressBar progressBarConfirm, ProgressBar progressBarDidNotReceive,
      ProgressBar progressBarResendCode, ConstraintLayout root,
      TextView tvTitleWaitingScreen, TextView tvWaitingCodeTitle,
      TextView tvWaitingTresDigitos, TextView tvWaitingViaSms,
      TextView txvOpenChatOu, TextView txvOpenChatPretexto,
      TextView txvOpenChatTexto, View viewBelowLlProgressBar,
      RelativeLayout viewWaitingCenter, RelativeLayout waitingLaod) {
    this.rootView = rootView;
    this.btnAskToCallAgain = btnAskToCallAgain;
    this.btnChangePhoneNumber = btnChangePhoneNumber;
    this.btnConfirmRequestScreen = btnConfirmRequestScreen;
    this.btnDidNotReceive = btnDidNotReceive;
    this.btnOpenChat = btnOpenChat;
    this.btnResendCode = btnResendCode;
    this.btnStillInTrouble = btnStillInTrouble;
    this.btnWaitingSaibaMais = btnWaitingSaibaMais;
    this.constraintLayout15 = constraintLayout15;
    this.contentBtns = contentBtns;
    this.contentComProblemas = contentComProblemas;
    this.contentOpenChat = contentOpenChat;
    this.contentTitle = contentTitle;
    this.etTypeCodeReceived = etTypeCodeReceived;
    this.etTypeDddValue = etTypeDddValue;
    this.etTypePhoneNumberValue = etTypePhoneNumberValue;
    this.identificationToolbar = identificationToolbar;
    this.llProgressBar = llProgressBar;
    this.progressBarConfirm = progressBarConfirm;
    this.progressBarDidNotReceive = progressBarDidNotReceive;
    this.progressBarResendCode = progressBarResendCode;
    this.root = root;
    this.tvTitleWaitingScreen = tvTitleWaitingScreen;
    this.tvWaitingCodeTitle = tvWaitingCodeTitle;
    this.tvWaitingTresDigitos = tvWaitingTresDigitos;
    this.tvWaitingViaSms = tvWaitingViaSms;
    this.txvOpenChatOu = txvOpenChatOu;
    this.txvOpenChatPretexto = txvOpenChatPretexto;
    this.txvOpenChatTexto = txvOpenChatTexto;
    this.viewBelowLlProgressBar = viewBelowLlProgressBar;
    this.viewWaitingCenter = viewWaitingCenter;
    this.waitingLaod = waitingLaod;
  }

  /**
   * Returns the root as the concrete ConstraintLayout; getRootView below returns the same object
   * typed as View.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public View getRootView() {
    return getRoot();
  }

  public static WaitingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so parent only provides layout parameters. Attachment,
   * when asked for, happens with addView and then needs a non-null parent.
   */
  public static WaitingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below, and each one overwrites id before its test, which is what lets
   * the shared exit name the right view.
   */
  public static WaitingBinding bind(View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // Checked first, so if this view is missing, nothing else is looked up.
      id = R.id.btn_ask_to_call_again;
      TextView btnAskToCallAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnAskToCallAgain == null) {
        break missingId;
      }

      id = R.id.btn_change_phone_number;
      TextView btnChangePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePhoneNumber == null) {
        break missingId;
      }

      id = R.id.btn_confirm_request_screen;
      TextView btnConfirmRequestScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmRequestScreen == null) {
        break missingId;
      }

      id = R.id.btn_did_not_receive;
      TextView btnDidNotReceive = ViewBindings.findChildViewById(rootView, id);
      if (btnDidNotReceive == null) {
        break missingId;
      }

      // Unlike its neighbours, this child is a RelativeLayout. A different view class under this
      // id would surface as ClassCastException at this assignment rather than as the missing-view
      // error.
      id = R.id.btn_open_chat;
      RelativeLayout btnOpenChat = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenChat == null) {
        break missingId;
      }

      id = R.id.btn_resend_code;
      TextView btnResendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnResendCode == null) {
        break missingId;
      }

      id = R.id.btn_still_in_trouble;
      TextView btnStillInTrouble = ViewBindings.findChildViewById(rootView, id);
      if (btnStillInTrouble == null) {
        break missingId;
      }

      id = R.id.btn_waiting_saiba_mais;
      TextView btnWaitingSaibaMais = ViewBindings.findChildViewById(rootView, id);
      if (btnWaitingSaibaMais == null) {
        break missingId;
      }

      id = R.id.constraintLayout15;
      ConstraintLayout constraintLayout15 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout15 == null) {
        break missingId;
      }

      id = R.id.contentBtns;
      ConstraintLayout contentBtns = ViewBindings.findChildViewById(rootView, id);
      if (contentBtns == null) {
        break missingId;
      }

      id = R.id.contentComProblemas;
      ConstraintLayout contentComProblemas = ViewBindings.findChildViewById(rootView, id);
      if (contentComProblemas == null) {
        break missingId;
      }

      id = R.id.content_open_chat;
      ConstraintLayout contentOpenChat = ViewBindings.findChildViewById(rootView, id);
      if (contentOpenChat == null) {
        break missingId;
      }

      id = R.id.contentTitle;
      ConstraintLayout contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      // All three EditText children that follow are required; any one of them missing ends binding
      // at that point.
      id = R.id.et_type_code_received;
      EditText etTypeCodeReceived = ViewBindings.findChildViewById(rootView, id);
      if (etTypeCodeReceived == null) {
        break missingId;
      }

      id = R.id.et_type_ddd_value;
      EditText etTypeDddValue = ViewBindings.findChildViewById(rootView, id);
      if (etTypeDddValue == null) {
        break missingId;
      }

      id = R.id.et_type_phone_number_value;
      EditText etTypePhoneNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (etTypePhoneNumberValue == null) {
        break missingId;
      }

      id = R.id.identification_toolbar;
      // Typed as plain View because it is handed to ToolbarLayoutBinding.bind rather than stored
      // directly.
      View identificationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (identificationToolbar == null) {
        break missingId;
      }
      // This nested bind runs in the middle of the sequence. It has already happened if a later
      // lookup such as ll_progress_bar fails and the method throws.
      ToolbarLayoutBinding binding_identificationToolbar = ToolbarLayoutBinding.bind(identificationToolbar);

      id = R.id.ll_progress_bar;
      ConstraintLayout llProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (llProgressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_confirm;
      ProgressBar progressBarConfirm = ViewBindings.findChildViewById(rootView, id);
      if (progressBarConfirm == null) {
        break missingId;
      }

      id = R.id.progress_bar_did_not_receive;
      ProgressBar progressBarDidNotReceive = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDidNotReceive == null) {
        break missingId;
      }

      id = R.id.progress_bar_resend_code;
      ProgressBar progressBarResendCode = ViewBindings.findChildViewById(rootView, id);
      if (progressBarResendCode == null) {
        break missingId;
      }

      // No lookup here: the root is reused as the root field, and id stays at
      // progress_bar_resend_code until the next line overwrites it. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_title_waiting_screen;
      TextView tvTitleWaitingScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWaitingScreen == null) {
        break missingId;
      }

      id = R.id.tv_waiting_code_title;
      TextView tvWaitingCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_waiting_tres_digitos;
      TextView tvWaitingTresDigitos = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingTresDigitos == null) {
        break missingId;
      }

      id = R.id.tv_waiting_via_sms;
      TextView tvWaitingViaSms = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingViaSms == null) {
        break missingId;
      }

      id = R.id.txv_open_chat_ou;
      TextView txvOpenChatOu = ViewBindings.findChildViewById(rootView, id);
      if (txvOpenChatOu == null) {
        break missingId;
      }

      id = R.id.txv_open_chat_pretexto;
      TextView txvOpenChatPretexto = ViewBindings.findChildViewById(rootView, id);
      if (txvOpenChatPretexto == null) {
        break missingId;
      }

      id = R.id.txv_open_chat_texto;
      TextView txvOpenChatTexto = ViewBindings.findChildViewById(rootView, id);
      if (txvOpenChatTexto == null) {
        break missingId;
      }

      // Kept as a plain View, so any view class under this id satisfies the lookup.
      id = R.id.view_below_ll_progress_bar;
      View viewBelowLlProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBelowLlProgressBar == null) {
        break missingId;
      }

      id = R.id.view_waiting_center;
      RelativeLayout viewWaitingCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewWaitingCenter == null) {
        break missingId;
      }

      // The last id checked. Reaching the constructor call below means all thirty-one id lookups
      // succeeded.
      id = R.id.waiting_laod;
      RelativeLayout waitingLaod = ViewBindings.findChildViewById(rootView, id);
      if (waitingLaod == null) {
        break missingId;
      }

      // rootView is cast again here. It is the same object already stored in root, so getRoot()
      // and the root field are identical.
      return new WaitingBinding((ConstraintLayout) rootView, btnAskToCallAgain,
          btnChangePhoneNumber, btnConfirmRequestScreen, btnDidNotReceive, btnOpenChat,
          btnResendCode, btnStillInTrouble, btnWaitingSaibaMais, constraintLayout15, contentBtns,
          contentComProblemas, contentOpenChat, contentTitle, etTypeCodeReceived, etTypeDddValue,
          etTypePhoneNumberValue, binding_identificationToolbar, llProgressBar,
          progressBarConfirm, progressBarDidNotReceive, progressBarResendCode, root,
          tvTitleWaitingScreen, tvWaitingCodeTitle, tvWaitingTresDigitos, tvWaitingViaSms,
          txvOpenChatOu, txvOpenChatPretexto, txvOpenChatTexto, viewBelowLlProgressBar,
          viewWaitingCenter, waitingLaod);
    }
    // For example, if every view up to tv_waiting_tres_digitos is present but tv_waiting_via_sms
    // is absent, id last held R.id.tv_waiting_via_sms. getResourceName then turns that integer
    // into the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
