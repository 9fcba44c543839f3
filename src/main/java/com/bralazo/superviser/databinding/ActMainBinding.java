/*
 * Binds the eight views of the act_main layout, including two EditTexts, three ImageViews and a
 * ProgressBar, to public final fields. inflate creates the tree from that layout, and bind checks
 * each id in turn. The binding is built only when all eight views are found; otherwise bind throws
 * NullPointerException naming the first missing id.
 */
package com.bralazo.superviser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bralazo.superviser.R;

public final class ActMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cwActActLoginMenuGirisYap;

  @NonNull
  public final EditText etActLoginmenuKullaniciAdi;

  @NonNull
  public final EditText etActLoginmenuPassword;

  @NonNull
  public final ImageView imgActLoginMenuKullaniciAdi;

  @NonNull
  public final ImageView imgActLoginMenuPassword;

  @NonNull
  public final ProgressBar progresBarActLoginMenu;

  @NonNull
  public final TextView tvActMainTopic;

  /**
   * Typed as ImageView, so the view with id txt_act_kullanici_giris_uyari must be an ImageView or
   * a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView txtActKullaniciGirisUyari;

  /**
   * Called only from bind, after every argument has passed its null check.
   */
  private ActMainBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cwActActLoginMenuGirisYap, @NonNull EditText etActLoginmenuKullaniciAdi,
      @NonNull EditText etActLoginmenuPassword, @NonNull ImageView imgActLoginMenuKullaniciAdi,
      @NonNull ImageView imgActLoginMenuPassword, @NonNull ProgressBar progresBarActLoginMenu,
      @NonNull TextView tvActMainTopic, @NonNull ImageView txtActKullaniciGirisUyari) {
    this.rootView = rootView;
    this.cwActActLoginMenuGirisYap = cwActActLoginMenuGirisYap;
    this.etActLoginmenuKullaniciAdi = etActLoginmenuKullaniciAdi;
    this.etActLoginmenuPassword = etActLoginmenuPassword;
    this.imgActLoginMenuKullaniciAdi = imgActLoginMenuKullaniciAdi;
    this.imgActLoginMenuPassword = imgActLoginMenuPassword;
    this.progresBarActLoginMenu = progresBarActLoginMenu;
    this.tvActMainTopic = tvActMainTopic;
    this.txtActKullaniciGirisUyari = txtActKullaniciGirisUyari;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no LayoutParams yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is not handed to the inflater, so the value returned is always the layout's
    // root and never the parent.
    View root = inflater.inflate(R.layout.act_main, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent set to true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break out of this block leads to the throw below, with id left at the value that failed.
    missingId: {
      id = R.id.cw_act_act_login_menu_giris_yap;
      CardView cwActActLoginMenuGirisYap = rootView.findViewById(id);
      if (cwActActLoginMenuGirisYap == null) {
        break missingId;
      }

      id = R.id.et_act_loginmenu_kullanici_adi;
      // An id pointing at a plain TextView would fail the EditText cast on assignment rather than
      // return null.
      EditText etActLoginmenuKullaniciAdi = rootView.findViewById(id);
      if (etActLoginmenuKullaniciAdi == null) {
        break missingId;
      }

      id = R.id.et_act_loginmenu_password;
      EditText etActLoginmenuPassword = rootView.findViewById(id);
      if (etActLoginmenuPassword == null) {
        break missingId;
      }

      id = R.id.img_act_login_menu_kullanici_adi;
      ImageView imgActLoginMenuKullaniciAdi = rootView.findViewById(id);
      if (imgActLoginMenuKullaniciAdi == null) {
        break missingId;
      }

      id = R.id.img_act_login_menu_password;
      ImageView imgActLoginMenuPassword = rootView.findViewById(id);
      if (imgActLoginMenuPassword == null) {
        break missingId;
      }

      id = R.id.progres_bar_act_login_menu;
      ProgressBar progresBarActLoginMenu = rootView.findViewById(id);
      if (progresBarActLoginMenu == null) {
        break missingId;
      }

      id = R.id.tv_act_main_topic;
      TextView tvActMainTopic = rootView.findViewById(id);
      if (tvActMainTopic == null) {
        break missingId;
      }

      id = R.id.txt_act_kullanici_giris_uyari;
      ImageView txtActKullaniciGirisUyari = rootView.findViewById(id);
      if (txtActKullaniciGirisUyari == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the root cast needs a FrameLayout at
      // the top of act_main.
      return new ActMainBinding((FrameLayout) rootView, cwActActLoginMenuGirisYap,
          etActLoginmenuKullaniciAdi, etActLoginmenuPassword, imgActLoginMenuKullaniciAdi,
          imgActLoginMenuPassword, progresBarActLoginMenu, tvActMainTopic, txtActKullaniciGirisUyari);
    }
    // Converts the failed numeric id into its resource name, such as
    // com.bralazo.superviser:id/et_act_loginmenu_password when the third lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
