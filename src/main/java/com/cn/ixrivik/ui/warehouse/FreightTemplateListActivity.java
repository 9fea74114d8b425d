/*
 * 运费模板列表: lists the user's freight templates (name and amount, the default one marked). The
 * toolbar's right button adds one (name and amount in a dialog); a tap on a row offers set as
 * default, edit (the same dialog, filled) and delete. The list is read again after each change.
 */
package com.cn.ixrivik.ui.warehouse;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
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

/**
 * Every successful change is followed by a full reload from the server rather than a local patch
 * of the rows, so the order shown is the order the server returns.
 */
public class FreightTemplateListActivity extends AppCompatActivity {

    private StoreSellFreightTemplateListActivityBinding binding;
    private FreightTemplateViewModel viewModel;
    /**
     * An inner class, because its rows call this activity's getString and showActions.
     */
    private final TemplateAdapter adapter = new TemplateAdapter();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.store_sell_freight_template_list_activity);
        // Hands this activity to the layout as its page variable.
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

        // The factory is used only when the ViewModel is first created; setActivity runs right
        // after because a ViewModel kept across a configuration change would still hold the
        // earlier activity.
        viewModel = new ViewModelProvider(this, new FreightTemplateViewModel.TemplateViewModelFactory(this))
                .get(FreightTemplateViewModel.class);
        viewModel.setActivity(this);
        // LiveData hands its latest value to a new observer, so a recreated screen gets the last
        // list at once.
        viewModel.getTemplateListLiveData().observe(this, new Observer<List<FreightTemplateEntity>>() {
            @Override
            public void onChanged(List<FreightTemplateEntity> templates) {
                adapter.setTemplates(templates);
            }
        });
        // Set-default and delete report a row position; null is ignored, while any other value,
        // including 0 for the first row, triggers a reload.
        Observer<Integer> reload = new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                if (position != null) {
                    viewModel.loadTemplateList();
                }
            }
        };
        // Because the latest value is replayed to new observers, a screen recreated after one of
        // these changes reloads once more.
        viewModel.getSetDefaultTemplateLiveData().observe(this, reload);
        viewModel.getDeleteTemplateLiveData().observe(this, reload);
        // Add and edit report a Boolean; only true reloads, and false or null leave the list as it
        // is.
        Observer<Boolean> reloadIfDone = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean done) {
                if (Boolean.TRUE.equals(done)) {
                    viewModel.loadTemplateList();
                }
            }
        };
        viewModel.getPostTemplateLiveData().observe(this, reloadIfDone);
        viewModel.getEditTemplateLiveData().observe(this, reloadIfDone);
        binding.toolbar.rightButton.setText(R.string.freight_template_add);
        binding.toolbar.rightButton.setVisibility(View.VISIBLE);
        binding.toolbar.rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEditor(null);
            }
        });
        // The first load; the list observer fills the adapter when the answer arrives.
        viewModel.loadTemplateList();
    }

    /** Name and amount of a new template (template null) or of one to edit. */
    private void showEditor(@Nullable final FreightTemplateEntity template) {
        // The form is built in code, so each dialog gets fresh fields.
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        final EditText name = new EditText(this);
        name.setId(R.id.freight_template_name);
        name.setHint(R.string.freight_template_name);
        final EditText money = new EditText(this);
        money.setId(R.id.freight_template_money);
        money.setHint(R.string.freight_template_money);
        // Digits with a decimal point and no sign, so a minus cannot be typed; the amount is still
        // handled as text.
        money.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        if (template != null) {
            name.setText(template.getName());
            // getMoney returns a String, so setText shows it as text; an int passed here would be
            // read as a resource id.
            money.setText(template.getMoney());
        }
        form.addView(name);
        form.addView(money);
        new AlertDialog.Builder(this)
                .setTitle(template == null ? R.string.freight_template_add : R.string.freight_template_edit)
                .setView(form)
                .setNegativeButton(R.string.app_cancel, null)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Both values are trimmed but not checked, so an empty field goes to the
                        // ViewModel as an empty string.
                        String n = name.getText().toString().trim();
                        String m = money.getText().toString().trim();
                        if (template == null) {
                            viewModel.postNewTemplate(n, m);
                        } else {
                            // The entity sent carries the old id with the new texts; its default
                            // flag stays 0, since this constructor does not set it.
                            viewModel.editTemplate(new FreightTemplateEntity(template.getId(), n, m));
                        }
                    }
                })
                .show();
    }

    private void showActions(final int position, final FreightTemplateEntity template) {
        new AlertDialog.Builder(this)
                .setTitle(template.getName())
                .setItems(new CharSequence[]{getString(R.string.freight_template_default),
                        getString(R.string.freight_template_edit), getString(R.string.freight_template_delete)},
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The index follows the array above: 0 sets the default, 1 edits,
                                // 2 deletes.
                                if (which == 0) {
                                    // The id is sent as a string here, but as an int to
                                    // deleteTemplate.
                                    viewModel.setDefaultTemplate(position, String.valueOf(template.getId()));
                                } else if (which == 1) {
                                    showEditor(template);
                                } else {
                                    viewModel.deleteTemplate(position, template.getId());
                                }
                            }
                        })
                .show();
    }

    private class TemplateAdapter extends RecyclerView.Adapter<TemplateHolder> {
        private List<FreightTemplateEntity> templates = new ArrayList<>();

        void setTemplates(List<FreightTemplateEntity> templates) {
            // A null list shows an empty screen instead of failing in getItemCount; a non-null
            // list is kept by reference.
            this.templates = templates == null ? new ArrayList<FreightTemplateEntity>() : templates;
            // Redraws every row, since a new list can differ anywhere.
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
            String content = getString(R.string.freight_template_item, template.getName(), template.getMoney());
            holder.binding.setContent(template.isDefault() ? content + getString(R.string.freight_template_default_mark) : content);
            // Applies the text now, so a recycled row does not show its previous template for a
            // frame.
            holder.binding.executePendingBindings();
            // Set again on every bind because the holder is reused for other templates; the
            // captured template is the one bound this time.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time; while the row is being removed it is
                    // RecyclerView.NO_POSITION (-1), and that value is passed on as it is.
                    showActions(holder.getBindingAdapterPosition(), template);
                }
            });
        }

        @Override
        public int getItemCount() {
            return templates.size();
        }
    }

    /**
     * Static, so a holder keeps no reference to the activity.
     */
    private static class TemplateHolder extends RecyclerView.ViewHolder {
        final StoreSellFreightTemplateItemBinding binding;

        TemplateHolder(StoreSellFreightTemplateItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
