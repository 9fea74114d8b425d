/*
 * Exposes the views of the transport_dating_activity layout as public final fields, together with
 * three bindable values. Those values are a String read through getUserCode, an Address read
 * through getAddress, and an int read through getTitle. Their setters are abstract, so a subclass
 * decides how each value reaches the views. The static inflate and bind methods produce an
 * instance of this type from the layout or from an existing view. The field, setter and getter
 * names do not always match: the code value is kept in mCode and the title in mPosition.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.cn.ixrivik.ui.transport.bean.Address;

public abstract class TransportDatingActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addressSelect;

  @NonNull
  public final TextView addressInput;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final EditText numInput;

  @NonNull
  public final TextView countEditText;

  @NonNull
  public final TextView contentInput;

  @NonNull
  public final TextView titleInput;

  @NonNull
  public final ImageView editCompanyImg;

  @NonNull
  public final ImageView editCountImg;

  @NonNull
  public final ImageView editLineImg;

  @NonNull
  public final ImageView editMultiOrderImg;

  @NonNull
  public final ImageView editOrderImg;

  @NonNull
  public final ImageView editRemarkImg;

  @NonNull
  public final NormalToolbarBinding toolbar;

  @NonNull
  public final TextView addAddressText;

  @NonNull
  public final ImageView addressCard;

  @NonNull
  public final EditText totalNumInput;

  @NonNull
  public final TextView multiOrderEditText;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView companyInput;

  @NonNull
  public final TextView orderCompanyText;

  @NonNull
  public final EditText orderInput;

  @NonNull
  public final TextView orderEditText;

  @NonNull
  public final EditText remarkInput;

  @NonNull
  public final TextView remarkEditText;

  @NonNull
  public final ImageView addressLayout;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView userPhoneText;

  /**
   * Backing value for the setUserCode and getUserCode pair. It is null until a subclass setter
   * writes it.
   */
  @Bindable
  protected String mCode;

  /**
   * Backing value for setAddress and getAddress. It is null until set.
   */
  @Bindable
  protected Address mAddress;

  /**
   * Backing value for the setTitle and getTitle pair, despite its name. It keeps the int default
   * of 0 until written.
   */
  @Bindable
  protected int mPosition;

  /**
   * Each argument is stored unchanged in the field of the same name. The list contains long runs
   * of the same type (TextView, ImageView, EditText), so swapping two neighbours still compiles
   * but binds the wrong views; the caller's order has to follow this parameter list exactly.
   */
  protected TransportDatingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout addressSelect,
      TextView addressInput,
      TextView codeText,
      EditText numInput,
      TextView countEditText,
      TextView contentInput,
      TextView titleInput,
      ImageView editCompanyImg,
      ImageView editCountImg,
      ImageView editLineImg,
      ImageView editMultiOrderImg,
      ImageView editOrderImg,
      ImageView editRemarkImg,
      NormalToolbarBinding toolbar,
      TextView addAddressText,
      ImageView addressCard,
      EditText totalNumInput,
      TextView multiOrderEditText,
      TextView userNameText,
      TextView companyInput,
      TextView orderCompanyText,
      EditText orderInput,
      TextView orderEditText,
      EditText remarkInput,
      TextView remarkEditText,
      ImageView addressLayout,
      Button submitButton,
      TextView userPhoneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressSelect = addressSelect;
    this.addressInput = addressInput;
    this.codeText = codeText;
    this.numInput = numInput;
    this.countEditText = countEditText;
    this.contentInput = contentInput;
    this.titleInput = titleInput;
    this.editCompanyImg = editCompanyImg;
    this.editCountImg = editCountImg;
    this.editLineImg = editLineImg;
    this.editMultiOrderImg = editMultiOrderImg;
    this.editOrderImg = editOrderImg;
    this.editRemarkImg = editRemarkImg;
    this.toolbar = toolbar;
    this.addAddressText = addAddressText;
    this.addressCard = addressCard;
    this.totalNumInput = totalNumInput;
    this.multiOrderEditText = multiOrderEditText;
    this.userNameText = userNameText;
    this.companyInput = companyInput;
    this.orderCompanyText = orderCompanyText;
    this.orderInput = orderInput;
    this.orderEditText = orderEditText;
    this.remarkInput = remarkInput;
    this.remarkEditText = remarkEditText;
    this.addressLayout = addressLayout;
    this.submitButton = submitButton;
    this.userPhoneText = userPhoneText;
  }

  /**
   * For getUserCode to see the new value, an implementation must store it in mCode.
   */
  public abstract void setUserCode(@Nullable String userCode);

  @Nullable
  public String getUserCode() {
    return mCode;
  }

  /**
   * Accepts null. getAddress returns whatever is stored in mAddress, possibly null.
   */
  public abstract void setAddress(@Nullable Address address);

  @Nullable
  public Address getAddress() {
    return mAddress;
  }

  /**
   * For getTitle to see the new value, an implementation must store it in mPosition.
   */
  public abstract void setTitle(int title);

  public int getTitle() {
    return mPosition;
  }

  @NonNull
  public static TransportDatingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent) {
    // Delegates to the four-argument overload, passing the default binding component.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransportDatingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent, @Nullable Object component) {
    // Inflates the transport_dating_activity resource. When attachToParent is true, the root is
    // added to root.
    return ViewDataBinding.<TransportDatingActivityBinding>inflateInternal(inflater, R.layout.transport_dating_activity, root, attachToParent, component);
  }

  @NonNull
  public static TransportDatingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent. The returned root must be placed in a hierarchy by
    // the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransportDatingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root view is returned detached.
    return ViewDataBinding.<TransportDatingActivityBinding>inflateInternal(inflater, R.layout.transport_dating_activity, null, false, component);
  }

  public static TransportDatingActivityBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransportDatingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class bind result for this layout to this type.
    return (TransportDatingActivityBinding)bind(component, view, R.layout.transport_dating_activity);
  }
}
