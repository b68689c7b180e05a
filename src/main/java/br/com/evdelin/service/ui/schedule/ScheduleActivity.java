/*
 * Shows the opening hours of a Resale passed in the launching Intent's extras under the Resale
 * class name as key. onCreate sets the layout and then calls setUpViews. setUpViews sets up the
 * toolbar with a close icon and builds the title from getNomeFantasia. It then hands each
 * start/end pair of the Schedule to showPeriod for the saturday, sunday, holiday and week rows. If
 * the extras or the resale are missing, setup stops after the toolbar.
 */
package br.com.evdelin.service.ui.schedule;

import android.os.Bundle;
import android.text.SpannableString;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import br.com.evdelin.service.AbstractActivity;
import br.com.evdelin.service.R;
import br.com.evdelin.service.component.CustomTypefaceSpan;
import br.com.evdelin.service.data.entities.Resale;
import br.com.evdelin.service.data.entities.Schedule;
import br.com.evdelin.service.util.ServiceUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ScheduleActivity extends AbstractActivity {

  private void setUpViews() {
    Toolbar toolbar = findViewById(R.id.toolbar);
    toolbar.setTitle(R.string.string_schedule_title_tool_bar);
    setUpActionBar(toolbar, true, true);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) actionBar.setHomeAsUpIndicator(R.drawable.ic_global_close);
    Bundle extras = getIntent().getExtras();
    if (extras == null) return;

    Resale resale = (Resale) extras.get(Resale.class.getName());
    if (resale == null) return;

    TextView tvTitle = findViewById(R.id.tv_schedule_title);
    SpannableString span = new SpannableString(
        String.format(Locale.getDefault(), ServiceUtils.getStringByRes(R.string.string_schedule_pattern), resale.getNomeFantasia()));

    //Aplicar o estilo fonte diferente para alguns trechos dentro do texto.
    span.setSpan(new CustomTypefaceSpan(ServiceUtils.getTypefaceByRes(R.font.roboto_bold)), 35, span.length(), 0);

    // The bold span set just above runs from character 35 of the formatted text to its end, so the
    // formatted pattern must be at least 35 characters long.
    tvTitle.setText(span);

    Schedule schedule = resale.getScheduleList();
    // Without a Schedule the four day rows keep what the layout gives them, and the snackbar is
    // anchored to the title view.
    if (schedule == null) {
      ServiceUtils.showSnackbar(tvTitle, R.string.string_empty_hours_work);
      return;
    }

    TextView tvSaturday = findViewById(R.id.tv_saturday);
    TextView tvSunday = findViewById(R.id.tv_sunday);
    TextView tvHoliday = findViewById(R.id.tv_holiday);
    TextView tvWeek = findViewById(R.id.tv_week);

    //Trecho  que desmembra o horário para exibições que melhor o definam.
    showPeriod(tvSaturday, schedule.getSabadoIni(), schedule.getSabadoFim(), ServiceUtils.getStringByRes(R.string.string_saturday));
    showPeriod(tvSunday, schedule.getDomingoIni(), schedule.getDomingoFim(), ServiceUtils.getStringByRes(R.string.string_sunday));
    showPeriod(tvHoliday, schedule.getFeriadoIni(), schedule.getFeriadoFim(), ServiceUtils.getStringByRes(R.string.string_holiday));
    showPeriod(tvWeek, schedule.getSegundaSextaIni(), schedule.getSegundaSextaFim(), ServiceUtils.getStringByRes(R.string.string_week));
  }

  /**
   * Função responsável pela a apresentação dos dados formatados.
   *
   * @param textView TextView a ser exibida.
   * @param sIni     Hora inicial.
   * @param sEnd     Hora final.
   * @param preFix   Prefixo do do texto.
   */
  private void showPeriod(TextView textView, String sIni, String sEnd, String preFix) {
    // Parsing and then formatting with the same resource pattern rewrites both times in one
    // uniform form before they go into the two-line text: prefix, newline, then start "às" end.
    SimpleDateFormat sdf = new SimpleDateFormat(ServiceUtils.getStringByRes(R.string.string_schedule_service_pattern), Locale.getDefault());
    Date ini;
    Date end;
    try {
      ini = sdf.parse(sIni);
      end = sdf.parse(sEnd);
      textView.setText(
          String.format(
              Locale.getDefault(),
              "%s\n%s às %s",
              preFix,
              sdf.format(ini),
              sdf.format(end)));
    } catch (Exception e) {
      // Any exception while parsing or formatting, such as a time that does not match the pattern,
      // removes the row with GONE instead of showing partial text.
      textView.setVisibility(View.GONE);
      e.printStackTrace();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be set before setUpViews, because every findViewById there reads from it.
    setContentView(R.layout.activity_schedule);
    setUpViews();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The home button, which shows the close icon, finishes the activity, and the item is still
    // passed on to the superclass.
    if (item.getItemId() == android.R.id.home) finish();
    return super.onOptionsItemSelected(item);
  }
}
