/*
 * Asks the user to confirm deleting an order by typing a four-character SMS code into four
 * single-character boxes, and deletes the order only once that code checks out. The get-code
 * action opens TxVerifyCodeDialogFragment, and its callback values go with the stored phone number
 * to LoginViewModel.sendSmsCode. confirmDelete joins the four boxes and calls verifyCode. The
 * answer comes back through the getCodeChecked LiveData observed in onViewCreated, which calls
 * MyPageViewModel.deleteOrder with the order id and row position and then closes the dialog. The
 * text watchers and the paste callback share focusIndex and codeDigits to move focus between the
 * boxes and to spread a pasted code across them.
 */
package com.cn.ixrivik.ui.mypage.dialoagfragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.cn.ixrivik.R;
import com.cn.ixrivik.databinding.MypageInOutOrderDeleteDialogFragmentBinding;
import com.cn.ixrivik.ui.login.TxVerifyCodeDialogFragment;
import com.cn.ixrivik.ui.login.bean.UserInfo;
import com.cn.ixrivik.ui.login.viewmodel.LoginViewModel;
import com.cn.ixrivik.ui.login.viewmodel.LoginViewModelFactory;
import com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel;
import com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModelFactory;
import com.cn.ixrivik.views.PasteEditText;

import org.jetbrains.annotations.NotNull;

import app.util.ToastUtils;

public class InOutOrderDeleteDialogFragment extends DialogFragment implements PasteEditText.PasteCallback {
    /**
     * Scoped to this fragment, so its countdown and check result exist only as long as this
     * dialog's own ViewModelStore.
     */
    private LoginViewModel loginViewModel;
    /**
     * Taken from the activity's store, so it outlives this dialog and is the same instance
     * anything else gets when it asks the activity for MyPageViewModel.
     */
    private MyPageViewModel myPageViewModel;
    private MypageInOutOrderDeleteDialogFragmentBinding binding;

    private String phoneNum;
    /**
     * Index 0 to 3 of the box being edited. A watcher's onTextChanged sets it just before its
     * afterTextChanged calls handleDigitChange, which may move it on.
     */
    private int focusIndex = 0;
    /**
     * After readClipboardCode, pasteCode is either empty or exactly four characters long. orderId
     * and position name the order and the row that deleteOrder receives.
     */
    private String pasteCode, orderId;
    private int position;
    /**
     * Holds the last known text of each box, indexed like focusIndex. handleDigitChange reads a
     * neighbour's entry to decide where focus goes, so every slot must start as an empty string
     * rather than null.
     */
    private String[] codeDigits = {"", "", "", ""};

    public InOutOrderDeleteDialogFragment() {
    }

    /**
     * Opens the dialog for one order. onSaveInstanceState lets a recreated instance recover both
     * values.
     */
    public InOutOrderDeleteDialogFragment(String orderId, int position) {
        this.orderId = orderId;
        this.position = position;
    }

    public void onGetCodeClicked() {
        showVerifyCodeDialog();
    }

    /**
     * The trimmed boxes are joined in order, so typing 1, 2, 3, 4 sends "1234", and an empty box
     * just makes the string shorter. Nothing is deleted here: the result arrives later through
     * getCodeChecked.
     */
    public void confirmDelete() {
        String firstTrim = binding.firstEdit.getText().toString().trim();
        String secondTrim = binding.secondEdit.getText().toString().trim();
        String thirdTrim = binding.thirdEdit.getText().toString().trim();
        String fourthTrim = binding.fourEdit.getText().toString().trim();
        loginViewModel.verifyCode(firstTrim + secondTrim + thirdTrim + fourthTrim, phoneNum);
    }

    /**
     * The verification dialog is shown on the child fragment manager. An SMS is requested for
     * phoneNum only when its callback fires with a ticket and a random string.
     */
    private void showVerifyCodeDialog() {
        TxVerifyCodeDialogFragment dialogFragment = new TxVerifyCodeDialogFragment();
        dialogFragment.setVerifyCodeCallback(new TxVerifyCodeDialogFragment.VerifyCodeCallback() {
            @Override
            public void onVerifyCode(@NotNull String captchaTicket, @NotNull String captchaRandStr) {
                loginViewModel.sendSmsCode(phoneNum, captchaTicket, captchaRandStr);
            }
        });
        dialogFragment.show(getChildFragmentManager(), "TxVerifyCodeDialogFragment");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
        loginViewModel = new ViewModelProvider(this, new LoginViewModelFactory(requireActivity()))
                .get(LoginViewModel.class);
        myPageViewModel = new ViewModelProvider(requireActivity(), new MyPageViewModelFactory(requireActivity()))
                .get(MyPageViewModel.class);
        myPageViewModel.setActivity(requireActivity());
        // Read once at creation. Both sendSmsCode and verifyCode use this number.
        phoneNum = UserInfo.getUserInfo(requireActivity()).getPhoneNum();
        // A dialog the system recreates comes back through the empty constructor, so it takes the
        // order and its row back from its saved state.
        if (savedInstanceState != null) {
            orderId = savedInstanceState.getString("OrderId");
            position = savedInstanceState.getInt("Position");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones onCreate reads back.
        outState.putString("OrderId", orderId);
        outState.putInt("Position", position);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // setDialogFragment hands this fragment to the layout so bound views can call its public
        // methods. Each box gets its own watcher so that the watcher can record which box changed.
        binding = DataBindingUtil.inflate(inflater, R.layout.mypage_in_out_order_delete_dialog_fragment, container, false);
        binding.setDialogFragment(this);
        binding.firstEdit.addTextChangedListener(firstWatcher);
        binding.secondEdit.addTextChangedListener(secondWatcher);
        binding.thirdEdit.addTextChangedListener(thirdWatcher);
        binding.fourEdit.addTextChangedListener(fourthWatcher);
        // All four boxes report pastes to onPaste, which tells them apart by view id.
        binding.firstEdit.setOnPasteCallback(this);
        binding.secondEdit.setOnPasteCallback(this);
        binding.thirdEdit.setOnPasteCallback(this);
        binding.fourEdit.setOnPasteCallback(this);
        return binding.getRoot();
    }

    // Keeps the clipboard text only when it looks like a four-character code.
    private void readClipboardCode() {
        ClipboardManager clipboard = (ClipboardManager) requireContext()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            pasteCode = "";
            return;
        }
        // Every path leaves pasteCode non-null. It is empty when there is no clip, no text, or
        // text of any length other than four; for example, "12345" becomes "". That is why onPaste
        // can call length() without a null check.
        pasteCode = "";
        ClipData clipData = clipboard.getPrimaryClip();
        if (clipData != null && clipData.getItemCount() > 0) {
            ClipData.Item item = clipData.getItemAt(0);
            CharSequence text = item.getText();
            if (text != null) {
                pasteCode = text.toString();
            } else {
                pasteCode = "";
            }
            if (pasteCode == null || pasteCode.length() != 4) {
                pasteCode = "";
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The clipboard is read again each time the dialog comes back to the foreground, so
        // pasteCode reflects anything copied while it was in the background.
        readClipboardCode();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A nonzero count puts the remaining value into cancelButton's text and blocks clicks.
        // Zero restores the prompt text and makes the button clickable again.
        loginViewModel.getCountdown().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer cd) {
                if (cd != 0) {
                    binding.cancelButton.setText(String.format(getString(R.string.prompt_code_re), cd));
                    binding.cancelButton.setClickable(false);
                } else {
                    binding.cancelButton.setText(getString(R.string.prompt_code));
                    binding.cancelButton.setClickable(true);
                }
            }
        });
        // On true, the error text is hidden, the order is deleted and the dialog closes. On false,
        // the error text is shown with the code-error message.
        loginViewModel.getCodeChecked().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean == null) {
                    return;
                }
                binding.codeErrorText.setVisibility(aBoolean ? View.GONE : View.VISIBLE);
                if (aBoolean) {
                    myPageViewModel.deleteOrder(orderId, position);
                    // Resetting to null fires this observer again with null, which the guard above
                    // ignores. This way a true left in the LiveData can't reach an observer
                    // registered later and repeat the deletion.
                    loginViewModel.getCodeChecked().setValue(null);
                    dismiss();
                } else {
                    binding.codeErrorText.setText(R.string.prompt_code_error);
                }
            }
        });
    }

    // Moves focus between the four code inputs as digits are typed or deleted.
    private void handleDigitChange(Editable s) {
        // Example: with all boxes empty, typing 5 in the first box moves focus to the second and
        // sets focusIndex to 1. Typing into the third box while the second is empty sends focus
        // back to the second. Clearing a box moves focus to the previous box with the cursor at
        // its end; clearing the first box leaves focus there.
        boolean hasInput = s.length() != 0;
        // Recorded before the switch so the neighbour checks below see this box's newest text.
        codeDigits[focusIndex] = s.toString();
        switch (focusIndex) {
            case 0:
                if (hasInput) {
                    // Focus jumps forward only when the next box is still empty, so retyping the
                    // first digit of a full code leaves focus on the first box.
                    if (codeDigits[focusIndex + 1].isEmpty()) {
                        binding.secondEdit.requestFocus();
                        focusIndex = 1;
                    }
                } else {
                    binding.firstEdit.requestFocus();
                    focusIndex = 0;
                }
                break;

            case 1:
                if (hasInput) {
                    if (codeDigits[focusIndex - 1].isEmpty()) {
                        focusIndex = 0;
                        binding.firstEdit.requestFocus();
                    } else {
                        binding.thirdEdit.requestFocus();
                        focusIndex = 2;
                    }
                } else {
                    focusAndSelectEnd(binding.firstEdit);
                    focusIndex = 0;
                }
                break;

            case 2:
                if (hasInput) {
                    if (codeDigits[focusIndex - 1].isEmpty()) {
                        focusIndex = 1;
                        binding.secondEdit.requestFocus();
                    } else {
                        binding.fourEdit.requestFocus();
                        focusIndex = 3;
                    }
                } else {
                    focusAndSelectEnd(binding.secondEdit);
                    focusIndex = 1;
                }
                break;

            case 3:
                if (hasInput) {
                    if (codeDigits[focusIndex - 1].isEmpty()) {
                        focusIndex = 2;
                        binding.thirdEdit.requestFocus();
                    } else {
                        // The last box has nowhere further to go, so a filled fourth box keeps
                        // focus as long as the third is filled.
                        focusIndex = 3;
                    }
                } else {
                    focusAndSelectEnd(binding.thirdEdit);
                    focusIndex = 2;
                }
                break;

            default:
                break;
        }
    }

    private void focusAndSelectEnd(EditText editText) {
        editText.requestFocus();
        // Puts the cursor after the box's existing character, so the next backspace acts on that
        // character.
        editText.setSelection(editText.getText().length());
    }

    /**
     * The four watchers differ only in the index each writes in onTextChanged, which runs before
     * afterTextChanged for the same edit.
     */
    public TextWatcher firstWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            focusIndex = 0;
        }

        @Override
        public void afterTextChanged(Editable s) {
            handleDigitChange(s);
        }
    };
    public TextWatcher secondWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            focusIndex = 1;
        }

        @Override
        public void afterTextChanged(Editable s) {
            handleDigitChange(s);
        }
    };
    public TextWatcher thirdWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            focusIndex = 2;
        }

        @Override
        public void afterTextChanged(Editable s) {
            handleDigitChange(s);
        }
    };
    public TextWatcher fourthWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            focusIndex = 3;
        }

        @Override
        public void afterTextChanged(Editable s) {
            handleDigitChange(s);
        }
    };

    @Override
    public void onPaste(View v) {
        readClipboardCode();
        // This switch picks a starting focusIndex, but each setText below fires that box's
        // watcher, which rewrites focusIndex and codeDigits in turn.
        switch (v.getId()) {
            case R.id.first_edit:
                focusIndex = 0;
                break;
            case R.id.second_edit:
                focusIndex = 1;
                break;
            case R.id.third_edit:
                focusIndex = 2;
                break;
            case R.id.four_edit:
                focusIndex = 3;
        }
        // Any four characters are spread one per box, and focus then goes to the end of the fourth
        // box. Clipboard text of any other length has already been cleared, so the invalid-code
        // toast shows instead.
        if (pasteCode.length() == 4) {
            binding.firstEdit.setText(String.valueOf(pasteCode.charAt(0)));
            binding.secondEdit.setText(String.valueOf(pasteCode.charAt(1)));
            binding.thirdEdit.setText(String.valueOf(pasteCode.charAt(2)));
            binding.fourEdit.setText(String.valueOf(pasteCode.charAt(3)));
            focusAndSelectEnd(binding.fourEdit);
        } else {
            ToastUtils.showToast(R.string.prompt_code_invalid);
        }
    }
}
