/*
 * Renders one area location item from a CountryCodeBean, switching icon, background and text color
 * on whether the entry is the selected current location. Setting the bean or invalidating raises a
 * dirty bit and requests a rebind. executeBindings then snapshots and clears the bits under the
 * object lock, reads three bean properties, resolves drawables and a color from the view contexts,
 * and writes the view properties together. Changes made inside an already-set bean reach the views
 * only after setCountryCode or invalidateAll runs again, since onFieldChange observes nothing.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.net.model.BindingAdapters;

import com.dalsalor.yiyuan.bean.login.CountryCodeBean;
import com.norteria.yiyuan.overseas.R;

public class ItemAreaLoactionBindingImpl extends ItemAreaLoactionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Both are null, so mapBindings fills its three slots without any included layout or
        // id-only lookup.
        sViewsWithIds = null;
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 records a new CountryCodeBean and 0x2 a full invalidation. The 0x3 mask in
     * executeBindings tests exactly these two.
     */
    public long mDirtyFlags = -1L;

    public ItemAreaLoactionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 0 is the ConstraintLayout root, 1 the icon and 2 the name. After clearing their tags,
     * the constructor invalidates so the first pass writes every view even with no bean set.
     */
    public ItemAreaLoactionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView)bindings[1], (TextView)bindings[2]);
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 7 is accepted and cast to CountryCodeBean. Any other id returns false, so the caller
     * knows the variable is not handled here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setCountryCode((CountryCodeBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCountryCode(@Nullable CountryCodeBean countryCode) {
        this.mCountryCode = countryCode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so every value below comes from the same bean even
        // if the setter runs meanwhile.
        com.dalsalor.yiyuan.bean.login.CountryCodeBean countryCode = mCountryCode;
        int countryCodeSelectCurrentLocationIconIconLocationIconLocationDefaultNameViewDataBindingGetColorFromResourceNameAppColorColorFF333333 = 0;
        java.lang.String countryCodeChineseName = null;
        boolean countryCodeSelectCurrentLocation = false;
        android.graphics.drawable.Drawable iconAndroidDrawableIconLocationIconAndroidDrawableIconLocationDefault = null;
        boolean countryCodeIsCurrentLocation = false;
        android.graphics.drawable.Drawable rootLayoutAndroidDrawableShapeSolidFfdcf1f2BgRootLayoutAndroidDrawableShapeSolidF5f5f6Bg = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean the two flags stay false and the name stays null. The item then
                // gets icon_location_default, shape_solid_f5f5f6_bg, color_FF333333 and null text.
                if (countryCode != null) {
                    // read countryCode.selectCurrentLocation
                    countryCodeSelectCurrentLocation = countryCode.isSelectCurrentLocation();
                    // read countryCode.ChineseName
                    countryCodeChineseName = countryCode.getChineseName();
                    // read countryCode.isCurrentLocation
                    countryCodeIsCurrentLocation = countryCode.isCurrentLocation();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(countryCodeSelectCurrentLocation) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // read AppCompatResources.getDrawable(icon.getContext(), countryCode.selectCurrentLocation ? R.drawable.icon_location : R.drawable.icon_location_default)
                iconAndroidDrawableIconLocationIconAndroidDrawableIconLocationDefault = countryCodeSelectCurrentLocation ? androidx.appcompat.content.res.AppCompatResources.getDrawable(icon.getContext(), R.drawable.icon_location) : androidx.appcompat.content.res.AppCompatResources.getDrawable(icon.getContext(), R.drawable.icon_location_default);
                // read AppCompatResources.getDrawable(rootLayout.getContext(), countryCode.selectCurrentLocation ? R.drawable.shape_solid_ffdcf1f2_bg : R.drawable.shape_solid_f5f5f6_bg)
                rootLayoutAndroidDrawableShapeSolidFfdcf1f2BgRootLayoutAndroidDrawableShapeSolidF5f5f6Bg = countryCodeSelectCurrentLocation ? androidx.appcompat.content.res.AppCompatResources.getDrawable(rootLayout.getContext(), R.drawable.shape_solid_ffdcf1f2_bg) : androidx.appcompat.content.res.AppCompatResources.getDrawable(rootLayout.getContext(), R.drawable.shape_solid_f5f5f6_bg);
                // read countryCode.selectCurrentLocation ? @color/appColor : @color/color_FF333333
                countryCodeSelectCurrentLocationIconIconLocationIconLocationDefaultNameViewDataBindingGetColorFromResourceNameAppColorColorFF333333 = countryCodeSelectCurrentLocation ? getColorFromResource(name, R.color.appColor) : getColorFromResource(name, R.color.color_FF333333);
        }
        // All writes share the 0x3 test, so a new bean or an invalidation refreshes visibility,
        // image, background, text and text color in one pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // Visibility follows isCurrentLocation, while the drawables and color follow
            // selectCurrentLocation, so the two flags act independently. For example, a bean with
            // isCurrentLocation true and selectCurrentLocation false passes true here yet still
            // gets icon_location_default.
            BindingAdapters.setViewVisibility(this.icon, countryCodeIsCurrentLocation);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, iconAndroidDrawableIconLocationIconAndroidDrawableIconLocationDefault);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, rootLayoutAndroidDrawableShapeSolidFfdcf1f2BgRootLayoutAndroidDrawableShapeSolidF5f5f6Bg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, countryCodeChineseName);
            // The value is a color already resolved by getColorFromResource, not a resource id, so
            // setTextColor takes it directly.
            this.name.setTextColor(countryCodeSelectCurrentLocationIconIconLocationIconLocationDefaultNameViewDataBindingGetColorFromResourceNameAppColorColorFF333333);
        }
    }
}
