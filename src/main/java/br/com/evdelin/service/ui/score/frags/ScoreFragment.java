/*
 * Shows the user's point score as styled text and lets the user pull to refresh it. onViewCreated
 * builds the static labels in initView and at once shows the points cached in the app
 * configuration. onResume and every swipe then call loadScore, which asks RemoteService for the
 * user and redraws the score on success. The scoreView field is assigned at the end of initView,
 * so showScore works only after initView has run.
 */
package br.com.evdelin.service.ui.score.frags;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.evdelin.service.AbstractActivity;
import br.com.evdelin.service.AbstractFragment;
import br.com.evdelin.service.R;
import br.com.evdelin.service.component.CustomTypefaceSpan;
import br.com.evdelin.service.data.entities.User;
import br.com.evdelin.service.manager.AppConfigurationManager;
import br.com.evdelin.service.manager.RemoteService;
import br.com.evdelin.service.util.ServiceUtils;

import java.util.Locale;

import br.com.evdelin.service.manager.ResultCallback;

public class ScoreFragment extends AbstractFragment {
  private SwipeRefreshLayout refreshLayout;
  /**
   * This scratch field is reused for each styled string, since initView overwrites it for every
   * label and showScore replaces it again.
   */
  private SpannableString scoreText;
  private TextView scoreView;

  private void showScore(Integer points) {
    // A null point count shows as 0. Characters from 8 up to six before the end become bold,
    // colored and 56dp, and the last six become bold only. With a 20-character text that gives
    // 8–14 and 14–20, so the formatted text must be at least 14 characters long.
    int myScore = points == null ? 0 : points;
    scoreText = new SpannableString(String.format(Locale.getDefault(), ServiceUtils.getStringByRes(R.string.string_my_score), myScore));
    scoreText.setSpan(new CustomTypefaceSpan(ServiceUtils.getTypefaceByRes(R.font.roboto_bold), ServiceUtils.getColor(R.color.color_33691e)), 8, scoreText.length() - 6, 0);
    scoreText.setSpan(new AbsoluteSizeSpan(56, true), 8, scoreText.length() - 6, 0);
    scoreText.setSpan(new CustomTypefaceSpan(ServiceUtils.getTypefaceByRes(R.font.roboto_bold)), scoreText.length() - 6, scoreText.length(), 0);
    scoreView.setText(scoreText);
  }

  private void loadScore() {
    RemoteService.fetchUserPoints(new ResultCallback<User>() {
      @Override
      public void onSuccess(User user) {
        showScore(user.getPoints());
      }

      @Override
      public void onError() {

      }

      @Override
      public void onFinish() {
        // This clears the pull-to-refresh spinner that the swipe gesture started.
        refreshLayout.setRefreshing(false);
      }

      // The unauthorized case casts the host to AbstractActivity to show its alert, so this
      // fragment must be hosted by one.
      @Override
      public void onUnauthorized() {
        ((AbstractActivity)requireActivity()).showAlertDialogUnauthorization();
      }
    });
  }

  @Override
  public void initView(View view) {
    Toolbar toolbar = view.findViewById(R.id.toolbar);
    toolbar.setTitle(R.string.string_score_title_tool_bar);
    setUpActionBar(toolbar, true, true);
    // The close-style back icon is set only when the host is an AbstractActivity; otherwise the
    // toolbar keeps its default indicator.
    if (getActivity() instanceof AbstractActivity) {
      ActionBar actionBar = ((AbstractActivity) getActivity()).getSupportActionBar();
      if (actionBar != null) actionBar.setHomeAsUpIndicator(R.drawable.ic_back);
    }
    //Atualização da tela.
    refreshLayout = view.findViewById(R.id.swipeContainer);
    refreshLayout.setOnRefreshListener(this::loadScore);
    //Montando a String do texto abaixo do círculo da pontuação.
    TextView scoreBottom = view.findViewById(R.id.tv_score_bottom);
    scoreText = new SpannableString(ServiceUtils.getStringByRes(R.string.string_score_bottom_text));
    // These span offsets are fixed character ranges of the string resources (13–23 bold; 10–15 and
    // 10–12 colored at 30dp), so changing those texts means changing these numbers.
    scoreText.setSpan(new CustomTypefaceSpan(ServiceUtils.getTypefaceByRes(R.font.roboto_bold)), 13, 23, 0);
    scoreBottom.setText(scoreText);

    //Montando a String da esquerda acima do círculo da pontuação.
    TextView scoreLeft = view.findViewById(R.id.tv_score_left);
    scoreText = new SpannableString(ServiceUtils.getStringByRes(R.string.string_score_left_text));
    scoreText.setSpan(new CustomTypefaceSpan(ServiceUtils.getTypefaceByRes(R.font.roboto_regular), ServiceUtils.getColor(R.color.color_33691e)), 10, 15, 0);
    scoreText.setSpan(new AbsoluteSizeSpan(30, true), 10, 15, 0);
    scoreLeft.setText(scoreText);

    //Montando a String da direita acima do círculo da pontuação.
    TextView scoreRight = view.findViewById(R.id.tv_score_right);
    scoreText = new SpannableString(ServiceUtils.getStringByRes(R.string.string_score_right_text));
    scoreText.setSpan(new CustomTypefaceSpan(ServiceUtils.getTypefaceByRes(R.font.roboto_regular), ServiceUtils.getColor(R.color.color_33691e)), 10, 12, 0);
    scoreText.setSpan(new AbsoluteSizeSpan(30, true), 10, 12, 0);
    scoreRight.setText(scoreText);
    scoreView = view.findViewById(R.id.tv_my_score);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The inflated view is also stored in the inherited rootView field before it is returned.
    return rootView = inflater.inflate(R.layout.fragment_score, container, false);
  }

  @Override
  public void onResume() {
    super.onResume();
    loadScore();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initView(view);
    showScore(AppConfigurationManager.getAppConfiguration().getPoints());
  }
}
