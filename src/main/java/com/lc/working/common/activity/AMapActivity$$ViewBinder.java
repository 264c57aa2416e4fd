/*
 * ButterKnife binder for AMapActivity: bind looks up the title bar, map view and address text in
 * source by resource id and stores them in the target's fields, and unbind clears the same fields
 * so the activity no longer holds its views.
 */
package com.lc.working.common.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.amap.api.maps.MapView;
import com.lc.working.R;
import com.lc.working.view.TitleView;

public class AMapActivity$$ViewBinder<T extends AMapActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field name when the id is missing from the
        // layout.
        view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
        target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
        view = finder.findRequiredView(source, R.id.map_view, "field 'mapView'");
        target.mapView = finder.castView(view, R.id.map_view, "field 'mapView'");
        view = finder.findRequiredView(source, R.id.address_text, "field 'addressText'");
        target.addressText = finder.castView(view, R.id.address_text, "field 'addressText'");
    }

    @Override
    public void unbind(T target) {
        target.titleView = null;
        target.mapView = null;
        target.addressText = null;
    }

}
