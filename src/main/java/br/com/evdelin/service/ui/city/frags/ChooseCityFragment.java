/*
 * Lets the user pick a service city in two steps: a state list loaded remotely through Rx, then
 * the cities of a tapped state fetched from the view model on a plain background thread.
 * selectedCity starts as a copy of the stored app configuration. A state tap replaces it and a
 * city tap replaces it again. The confirm button saves it through ServiceUtils and finishes the
 * activity. The "did not find" button and the state loader both cast the host to
 * ChooseCityActivity, and any exception that raises is only printed.
 */
package br.com.evdelin.service.ui.city.frags;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.scheduler.AndroidSchedulers;

import br.com.evdelin.service.util.ItemClickListener;

import br.com.evdelin.service.AbstractActivity;
import br.com.evdelin.service.AbstractFragment;
import br.com.evdelin.service.R;
import br.com.evdelin.service.component.ContentLoad;
import br.com.evdelin.service.data.AppConfiguration;
import br.com.evdelin.service.data.entities.City;
import br.com.evdelin.service.data.model.CityViewModel;
import br.com.evdelin.service.manager.AppConfigurationManager;
import br.com.evdelin.service.manager.RemoteService;
import br.com.evdelin.service.rxJava.RxHelper;
import br.com.evdelin.service.ui.city.ChooseCityActivity;
import br.com.evdelin.service.ui.city.adapter.CityAdapter;
import br.com.evdelin.service.util.ServiceUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ChooseCityFragment extends AbstractFragment implements View.OnClickListener
{
    private TextView emptyCityList;
    private TextView btnCitySelected;
    private CityViewModel viewModel;
    /**
     * Both lists use CityAdapter; the state list holds City objects standing for their states,
     * built from the remote city list in loadStates.
     */
    private CityAdapter stateAdapter, cityAdapter;
    private RecyclerView rvStates, rvCities;
    /**
     * Written by onCreate, stateListener and cityListener, and read only by saveSelectedCity, so
     * confirming saves whichever of these ran last.
     */
    private City selectedCity;
    private ProgressBar progressBar;
    private ContentLoad contentLoad;
    private View contentMain;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The configured state, city, UF and service-city id are copied into a City so that
        // confirming before any tap saves the current values back unchanged.
        final AppConfiguration appConfiguration = AppConfigurationManager.getAppConfiguration();

        final City city = new City();

        city.setState(appConfiguration.getState());
        city.setCity(appConfiguration.getCity());
        city.setUF(appConfiguration.getUf());
        city.setIdCidadeAtendimento(appConfiguration.getIdCidadeAtendimento());

        setSelectedCity(city);

        // Provider is scoped to this fragment, so the view model lives as long as the fragment,
        // not the activity.
        this.viewModel = new ViewModelProvider(this).get(CityViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        final View v = inflater.inflate(R.layout.fragment_choose_city, container, false);
        // rootView is the inherited field that setProgressVisible and stateListener read; it must
        // be set before either runs.
        this.rootView = v;
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    /**
     * Does nothing until onCreateView has stored rootView, or when no progress bar is given.
     */
    protected void setProgressVisible(final boolean isVisible, ProgressBar progressBar)
    {
        if (this.rootView == null)
        {
            return;
        }

        if (progressBar != null)
        {
            progressBar.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public ContentLoad getContentLoad()
    {
        return contentLoad;
    }

    @Override
    public View getContentMain()
    {
        return contentMain;
    }

    @Override
    public void initView(@NonNull View root)
    {
        Toolbar toolbar = root.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.string_choose_city_title);

        // Back arrow is swapped for ic_back only when the host is an AbstractActivity with a
        // support action bar.
        setUpActionBar(toolbar, true, true);

        if (requireActivity() instanceof AbstractActivity)
        {
            ActionBar actionBar = ((AbstractActivity) requireActivity()).getSupportActionBar();

            if (actionBar != null)
            {
                actionBar.setHomeAsUpIndicator(R.drawable.ic_back);
            }
        }

        this.progressBar = root.findViewById(R.id.progressBarCity);

        this.emptyCityList = root.findViewById(R.id.empty_city_list);

        // setupRecyclerView gives each list a vertical LinearLayoutManager; rvCities then gets a
        // second default manager that replaces it.
        this.rvStates = setupRecyclerView(root, R.id.rv_states);
        this.rvCities = setupRecyclerView(root, R.id.rv_cities);

        this.stateAdapter = new CityAdapter(stateListener, R.layout.item_state, true);
        this.rvStates.setAdapter(this.stateAdapter);

        this.cityAdapter = new CityAdapter(cityListener, R.layout.item_city, false);
        this.rvCities.setLayoutManager(new LinearLayoutManager(requireContext()));
        this.rvCities.setAdapter(this.cityAdapter);

        TextView didNotFindBtn = root.findViewById(R.id.btn_did_not_find);
        setOnClickListener(didNotFindBtn, this);

        this.btnCitySelected = root.findViewById(R.id.btn_city_selected);
        setOnClickListener(this.btnCitySelected, this);

        this.contentLoad = root.findViewById(R.id.contentLoad);

        this.contentMain = root.findViewById(R.id.contentMain);

        // Runs last so that the adapters, progress bar and content views used by the observer
        // already exist.
        this.loadStates();
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.btn_city_selected:
                confirmCitySelection();
                break;
            case R.id.btn_did_not_find:
                onCityNotFound();
                break;
        }
    }

    /**
     * With no selected city, nothing is saved but confirmCitySelection still finishes the
     * activity.
     */
    private void saveSelectedCity()
    {
        if (this.selectedCity != null)
        {
            ServiceUtils.saveCity(this.selectedCity.getUF(), this.selectedCity.getCity(), this.selectedCity.getIdCidadeAtendimento());
        }
    }

    /**
     * Saving comes first so the activity only closes after the choice is stored; if either step
     * throws, the trace is printed and the screen stays open.
     */
    private void confirmCitySelection()
    {
        try
        {
            saveSelectedCity();
            requireActivity().finish();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * A host that is not ChooseCityActivity raises a ClassCastException here, which is caught and
     * printed.
     */
    private void onCityNotFound()
    {
        try
        {
            ((br.com.evdelin.service.ui.city.ChooseCityActivity) requireActivity()).returnNotFound();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void setSelectedCity(final City city)
    {
        this.selectedCity = city;
    }

    /**
     * Acts only on a Boolean false, asking the host activity to delete the user with a null
     * argument; true and non-Boolean items are ignored.
     */
    class DeleteUserCallback implements ItemClickListener<Object>
    {
        @Override
        public void onItemClick(Object item)
        {
            if (item instanceof Boolean && !((boolean) item))
            {
                try
                {
                    ((br.com.evdelin.service.ui.city.ChooseCityActivity) requireActivity()).deleteUser(null);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
    }

    private void loadStates()
    {
        try
        {
            final br.com.evdelin.service.ui.city.ChooseCityActivity activity = (br.com.evdelin.service.ui.city.ChooseCityActivity) requireActivity();
            // The remote city stream is wrapped by RxHelper.delayed with a one-second delay,
            // subscribed on the io scheduler and observed on the main thread. The resulting
            // disposable is handed to the activity's addDisposable.
            activity.addDisposable(RxHelper.delayed(1L, TimeUnit.SECONDS, RemoteService.observeCities(activity))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(this::onLoadingStarted)
                    .subscribeWith(new DisposableObserver<List<City>>()
                    {
                        @Override
                        public void onNext(@NonNull List<City> cities)
                        {
                            // Each emission replaces the state list. An empty result hides
                            // rvStates, and a non-empty one shows it.
                            List<City> distinctByState = ServiceUtils.distinctCitiesByState(cities);
                            rvStates.setVisibility(!distinctByState.isEmpty() ? View.VISIBLE : View.GONE);
                            stateAdapter.setCities(distinctByState);
                        }

                        @Override
                        public void onError(@NonNull Throwable e)
                        {
                            // The retry action calls loadStates again, which builds a new
                            // subscription with another one-second delay.
                            onErrorHandler(e, this::reloadStates);
                        }

                        @Override
                        public void onComplete()
                        {
                            // The loading indicators are cleared here on completion.
                            setProgressVisible(false, progressBar);
                            hideContentLoading();
                        }

                        private void reloadStates()
                        {
                            loadStates();
                        }
                    }));
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * The Disposable parameter is unused; it exists so the method fits doOnSubscribe's consumer
     * signature.
     */
    private void onLoadingStarted(Disposable d)
    {
        showContentLoading();
        setProgressVisible(true, progressBar);
    }

    private final ItemClickListener<City> stateListener = new ItemClickListener<City>()
    {
        @Override
        public void onItemClick(final City state)
        {
            ((Toolbar) rootView.findViewById(R.id.toolbar)).setTitle(R.string.string_choose_city_title);

            emptyCityList.setVisibility(View.GONE);
            rvCities.setVisibility(View.VISIBLE);
            // The tapped state entry becomes the selection until a city is tapped. The confirm
            // button is disabled right after the worker thread starts.
            setSelectedCity(state);
            new Thread(() -> loadCitiesForState(state)).start();
            btnCitySelected.setEnabled(false);
        }

        private void loadCitiesForState(final City state)
        {
            try
            {
                // getStateCities is called directly on the worker thread started by onItemClick,
                // so it may block.
                final List<City> cities = viewModel.getStateCities(state.getState());
                // requireActivity throws if the fragment has detached; the catch below handles
                // that like any load failure.
                requireActivity().runOnUiThread(() -> updateCities(cities));
            }
            catch (Exception e)
            {
                e.printStackTrace();
                // getActivity is used here instead of requireActivity so that a detached fragment
                // just skips the error UI.
                final FragmentActivity activity = getActivity();
                if (activity != null)
                {
                    activity.runOnUiThread(() -> {
                        if (getView() != null)
                        {
                            // Each retry starts a fresh worker thread that calls
                            // loadCitiesForState with the same state.
                            onErrorHandler(e, () -> new Thread(() -> loadCitiesForState(state)).start());
                        }
                    });
                }
            }
        }

        private void updateCities(final List<City> cities)
        {
            // Results that arrive after the view is destroyed are dropped. After a list is set,
            // the adapter's selected position is reset to -1.
            if (getView() != null)
            {
                cityAdapter.setCities(cities);
                cityAdapter.setSelectedPosition(-1);
            }
        }
    };

    private final ItemClickListener<City> cityListener = new ItemClickListener<City>()
    {
        @Override
        public void onItemClick(City city)
        {
            // Only a city tap enables the confirm button, which each state tap disables again.
            setSelectedCity(city);
            btnCitySelected.setEnabled(true);
        }
    };

    private RecyclerView setupRecyclerView(final View root, final int recyclerViewId)
    {
        final RecyclerView recyclerView = root.findViewById(recyclerViewId);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // setHasFixedSize tells RecyclerView that adapter changes do not alter the list's own
        // size.
        recyclerView.setHasFixedSize(true);
        return recyclerView;
    }
}
