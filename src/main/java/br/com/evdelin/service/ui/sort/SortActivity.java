/*
 * Hosts SortFragment in the shared base layout; the inherited add call runs after the content view
 * is set.
 */
package br.com.evdelin.service.ui.sort;

import android.os.Bundle;

import br.com.evdelin.service.AbstractActivity;
import br.com.evdelin.service.R;
import br.com.evdelin.service.ui.sort.frags.SortFragment;

public class SortActivity extends AbstractActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_base);
    add(SortFragment.class, false);
  }

}
