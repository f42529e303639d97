/*
 * Typed view holder for the fra_login_sms layout: a back image, phone and code inputs, the login
 * button, the isxuanze checkbox with its policy row, a line1 view, a progress bar and the nb,
 * tvCon, tvDou, tvGetSmsCode, tvPp and tvSa text views. Inflating hands the tree to bind, which
 * looks up all fourteen children in a fixed order and builds the binding only if each is found. A
 * missing child stops the lookup with a NullPointerException naming its ID.
 */
package com.brimeno.yx485.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.brimeno.yx485.R;

public final class FraLoginSmsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final TextInputEditText etCode;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final CheckBox isxuanze;

  /**
   * Declared as plain View, so whatever widget the XML places under line_1 is accepted.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llReadPolicy;

  @NonNull
  public final ProgressBar loading;

  /**
   * nb, tvCon, tvDou, tvPp and tvSa are only stored here; nothing in this class reads or sets
   * their text.
   */
  @NonNull
  public final TextView nb;

  @NonNull
  public final TextView tvCon;

  @NonNull
  public final TextView tvDou;

  @NonNull
  public final TextView tvGetSmsCode;

  @NonNull
  public final TextView tvPp;

  @NonNull
  public final TextView tvSa;

  /**
   * Private; bind is the only path to an instance, so all fifteen references, root included, are
   * non-null.
   */
  private FraLoginSmsBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull AppCompatButton btnLogin, @NonNull TextInputEditText etCode,
      @NonNull AppCompatEditText etPhone, @NonNull CheckBox isxuanze, @NonNull View line1,
      @NonNull LinearLayout llReadPolicy, @NonNull ProgressBar loading, @NonNull TextView nb,
      @NonNull TextView tvCon, @NonNull TextView tvDou, @NonNull TextView tvGetSmsCode,
      @NonNull TextView tvPp, @NonNull TextView tvSa) {
    this.rootView = rootView;
    this.back = back;
    this.btnLogin = btnLogin;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.isxuanze = isxuanze;
    this.line1 = line1;
    this.llReadPolicy = llReadPolicy;
    this.loading = loading;
    this.nb = nb;
    this.tvCon = tvCon;
    this.tvDou = tvDou;
    this.tvGetSmsCode = tvGetSmsCode;
    this.tvPp = tvPp;
    this.tvSa = tvSa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraLoginSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraLoginSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the returned view; parent, when present, only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.fra_login_sms, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraLoginSmsBinding bind(@NonNull View rootView) {
    int id;
    // back is searched first, so a layout lacking it fails immediately with back named in the
    // message and no other lookups made; later failures likewise report only the first gap.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_login;
      AppCompatButton btnLogin = (AppCompatButton) rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_code;
      TextInputEditText etCode = (TextInputEditText) rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppCompatEditText etPhone = (AppCompatEditText) rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.isxuanze;
      CheckBox isxuanze = (CheckBox) rootView.findViewById(id);
      if (isxuanze == null) {
        break missingId;
      }

      id = R.id.line_1;
      // No cast here, unlike the other lookups, so this step can fail only through a missing ID.
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_read_policy;
      LinearLayout llReadPolicy = (LinearLayout) rootView.findViewById(id);
      if (llReadPolicy == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = (ProgressBar) rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.nb;
      TextView nb = (TextView) rootView.findViewById(id);
      if (nb == null) {
        break missingId;
      }

      id = R.id.tv_con;
      TextView tvCon = (TextView) rootView.findViewById(id);
      if (tvCon == null) {
        break missingId;
      }

      id = R.id.tv_dou;
      TextView tvDou = (TextView) rootView.findViewById(id);
      if (tvDou == null) {
        break missingId;
      }

      id = R.id.tv_get_sms_code;
      TextView tvGetSmsCode = (TextView) rootView.findViewById(id);
      if (tvGetSmsCode == null) {
        break missingId;
      }

      id = R.id.tv_pp;
      TextView tvPp = (TextView) rootView.findViewById(id);
      if (tvPp == null) {
        break missingId;
      }

      id = R.id.tv_sa;
      TextView tvSa = (TextView) rootView.findViewById(id);
      if (tvSa == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout, even after every
      // child was found.
      return new FraLoginSmsBinding((LinearLayout) rootView, back, btnLogin, etCode, etPhone,
          isxuanze, line1, llReadPolicy, loading, nb, tvCon, tvDou, tvGetSmsCode, tvPp, tvSa);
    }
    // Reached only by a break, when id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
