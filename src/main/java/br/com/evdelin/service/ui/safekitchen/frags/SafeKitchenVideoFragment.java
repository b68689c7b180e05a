/*
 * Lists the safe-kitchen help videos. initView sets up the toolbar, back handling and a vertical
 * RecyclerView with SafeKitchenVideoAdapter, then loadVideos requests the help entries for the
 * COZINHA_SEGURA topic through UserLoader. The reply reaches showVideos on the main thread, which
 * replaces the adapter's items, and the subscription is disposed in onDestroyView. Tapping a video
 * asks SafeKitchenActivity to open the entry's content link.
 */
package br.com.evdelin.service.ui.safekitchen.frags;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evdelin.service.AbstractActivity;
import br.com.evdelin.service.AbstractFragment;
import br.com.evdelin.service.R;
import br.com.evdelin.service.data.entities.release.AjudaClienteDTO;
import br.com.evdelin.service.data.entities.release.QuestoesAjudaDTO;
import br.com.evdelin.service.manager.AppConfigurationManager;
import br.com.evdelin.service.manager.UserLoader;
import br.com.evdelin.service.ui.help.HelpTopic;
import br.com.evdelin.service.ui.safekitchen.SafeKitchenActivity;
import br.com.evdelin.service.ui.safekitchen.adapter.SafeKitchenVideoAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

import types.TermsType;

import br.com.evdelin.service.BackPressListener;
import br.com.evdelin.service.util.ItemClickListener;

public class SafeKitchenVideoFragment extends AbstractFragment implements View.OnClickListener, ItemClickListener<QuestoesAjudaDTO>, SafeKitchenVideoAdapter.ShowCallback, BackPressListener {

    /**
     * Holds the last list received; each reply replaces it rather than adding to it.
     */
    private List<QuestoesAjudaDTO> videos = new ArrayList<>();

    /**
     * Created in initView before loadVideos subscribes, so showVideos finds it set.
     */
    private SafeKitchenVideoAdapter adapter;

    private Disposable videosDisposable;

    public SafeKitchenVideoFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_safekitchen_videos, container, false);
        return rootView;
    }

    private void loadVideos() {
        // The client code is parsed with Integer.parseInt while the arguments are evaluated, so a
        // non-numeric code throws NumberFormatException before any request is made. Errors from
        // the request itself go to an empty handler, leaving the list empty with no message.
        videosDisposable = UserLoader.getHelpCliente(HelpTopic.COZINHA_SEGURA.getId(), 6, Integer.parseInt(AppConfigurationManager
                .getAppConfiguration().getClientCode()))
                .observeOn(app.scheduler.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(this::showVideos, throwable -> { });

    }

    /**
     * Replaces the whole list. getAjudaEvdelin must not be null, because setItems copies it.
     */
    private void showVideos(AjudaClienteDTO ajudaCliente) {
        videos = ajudaCliente.getAjudaEvdelin();
        adapter.setItems(videos);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    @Override
    public void initView(View view) {
        Toolbar toolBar = view.findViewById(R.id.toolbar);
        toolBar.setTitle(R.string.string_label_safe_kitchen_video_toolbar);
        setUpActionBar(toolBar, true, true);
        if (requireActivity() instanceof AbstractActivity) {
            AbstractActivity parentActivity = (AbstractActivity) requireActivity();
            if (parentActivity.getSupportActionBar() != null) {
                parentActivity.getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
            }
        }

        // Registers this fragment so that a back press reaches onBackRequested, which pops the
        // fragment back stack.
        registerOnBackPressed(this);
        RecyclerView recyclerView = view.findViewById(R.id.videoList);

        LinearLayoutManager manager = new LinearLayoutManager(recyclerView.getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        adapter = new SafeKitchenVideoAdapter(this, this);
        recyclerView.setAdapter(adapter);
        loadVideos();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onItemClick(QuestoesAjudaDTO question) {
        // The getActivity check keeps requireActivity from throwing while detached. The entry's
        // description becomes the title, the subtitle is empty, the content link is the URL and
        // the terms type is fixed to TERMS_OF_USE.
        if (getActivity() != null) {
            ((SafeKitchenActivity) requireActivity()).openWebContent(question.getDescricao(), "", question.getLinkConteudo(), TermsType.TERMS_OF_USE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Disposing before super.onDestroyView cancels a pending request, so showVideos cannot run
        // after the view is gone.
        if (videosDisposable != null) {
            videosDisposable.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public void onBackRequested() {
        // getFragmentManager is null when the fragment is not attached; in that case the back
        // request does nothing.
        if (getFragmentManager() != null) {
            getFragmentManager().popBackStack();
        }
    }

    @Override
    public void show() {
    }
}
