/*
 * Hosts ScoreFragment inside the shared base layout, adding it through the inherited add call once
 * the content view is set.
 */
package br.com.evdelin.service.ui.score;

import android.os.Bundle;

import br.com.evdelin.service.AbstractActivity;
import br.com.evdelin.service.R;
import br.com.evdelin.service.ui.score.frags.ScoreFragment;

public class ScoreActivity extends AbstractActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_base);
    add(ScoreFragment.class, false);
  }

}
