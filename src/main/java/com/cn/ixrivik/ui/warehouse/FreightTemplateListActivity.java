/*
 * 运费模板列表: lists the user's freight templates (name and amount). A tap makes a template the
 * default, a long press deletes it; the list is read again after either.
 */
package com.cn.ixrivik.ui.warehouse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.databinding.StoreSellFreightTemplateItemBinding;
import com.cn.ixrivik.databinding.StoreSellFreightTemplateListActivityBinding;
import com.cn.ixrivik.ui.warehouse.bean.FreightTemplateEntity;
import com.cn.ixrivik.ui.warehouse.viewmodel.FreightTemplateViewModel;

import java.util.ArrayList;
import java.util.List;

import app.util.StatusBarUtils;

public class FreightTemplateListActivity extends AppCompatActivity {

    private StoreSellFreightTemplateListActivityBinding binding;
    private FreightTemplateViewModel viewModel;
    private final TemplateAdapter adapter = new TemplateAdapter();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.store_sell_freight_template_list_activity);
        binding.setPage(this);
        StatusBarUtils.setStatusBar(this, binding.getRoot());
        binding.toolbar.setTitleRes(R.string.freight_template_title);
        binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        viewModel = new ViewModelProvider(this, new FreightTemplateViewModel.TemplateViewModelFactory(this))
                .get(FreightTemplateViewModel.class);
        viewModel.getTemplateListLiveData().observe(this, new Observer<List<FreightTemplateEntity>>() {
            @Override
            public void onChanged(List<FreightTemplateEntity> templates) {
                adapter.setTemplates(templates);
            }
        });
        Observer<Integer> reload = new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                if (position != null) {
                    viewModel.loadTemplateList();
                }
            }
        };
        viewModel.getSetDefaultTemplateLiveData().observe(this, reload);
        viewModel.getDeleteTemplateLiveData().observe(this, reload);
        viewModel.loadTemplateList();
    }

    private class TemplateAdapter extends RecyclerView.Adapter<TemplateHolder> {
        private List<FreightTemplateEntity> templates = new ArrayList<>();

        void setTemplates(List<FreightTemplateEntity> templates) {
            this.templates = templates == null ? new ArrayList<FreightTemplateEntity>() : templates;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public TemplateHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new TemplateHolder(StoreSellFreightTemplateItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final TemplateHolder holder, int position) {
            final FreightTemplateEntity template = templates.get(position);
            holder.binding.setContent(getString(R.string.freight_template_item, template.getName(), template.getMoney()));
            holder.binding.executePendingBindings();
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewModel.setDefaultTemplate(holder.getBindingAdapterPosition(), String.valueOf(template.getId()));
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    viewModel.deleteTemplate(holder.getBindingAdapterPosition(), template.getId());
                    return true;
                }
            });
        }

        @Override
        public int getItemCount() {
            return templates.size();
        }
    }

    private static class TemplateHolder extends RecyclerView.ViewHolder {
        final StoreSellFreightTemplateItemBinding binding;

        TemplateHolder(StoreSellFreightTemplateItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
