/*
 * Connects ComPublishJobActivity to its inflated layout for ButterKnife. bind looks up each view
 * by resource id, casts it to the field's declared type and stores it on the activity. It also
 * attaches a debouncing click listener to every clickable row, and each listener forwards to the
 * activity's single onViewClicked switch. unbind later sets the same view fields back to null.
 * bind must run after the layout is set, because every lookup is required and fails when a view is
 * absent; the activity calls it through ButterKnife.bind right after setContentView.
 */
package com.lc.working.company.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;

/**
 * The bound T extends the activity so the binder can write its fields directly. Any field assigned
 * here must stay non-private and keep the type it is cast to here.
 */
public class ComPublishJobActivity$$ViewBinder<T extends ComPublishJobActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Called through ButterKnife.bind with the activity as both target and source; the finder
   * resolves ids against that source's view tree. The one local variable is reused, so the field
   * assignment and listener setup for an id must happen before the next lookup overwrites it.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Single scratch reference reused for every lookup in this method.
    View view;
    // A required lookup: if the layout has no view with this id, the call fails with an error that
    // quotes the description string. That string only feeds the error message and has no effect on
    // binding.
    view = finder.findRequiredView(source, R.id.job_full_time, "field 'jobFullTime' and method 'onViewClicked'");
    // castView converts to the field's declared type, a TextView here. A layout view of another
    // class makes binding fail at this point rather than at first use.
    target.jobFullTime = finder.castView(view, R.id.job_full_time, "field 'jobFullTime'");
    // The debouncing listener drops a second tap that arrives before the main thread has run its
    // queued reset. A quick double tap on a tab or button therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // Passes the tapped view through. onViewClicked tells the rows apart by view.getId(),
        // which is why every listener in this method can be identical.
        target.onViewClicked(p0);
      }
    });
    // Stored as a plain View with no cast, since the activity only toggles its visibility as the
    // underline under the selected tab.
    view = finder.findRequiredView(source, R.id.job_full_time_view, "field 'jobFulltimeView'");
    target.jobFulltimeView = view;
    // Part-time tab, wired the same way as the full-time tab above. The activity's setJob switches
    // highlight and content between the two.
    view = finder.findRequiredView(source, R.id.job_part_time, "field 'jobParttime' and method 'onViewClicked'");
    target.jobParttime = finder.castView(view, R.id.job_part_time, "field 'jobParttime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.job_part_time_view, "field 'jobParttimeView'");
    target.jobParttimeView = view;
    // The two form containers; setJob keeps exactly one of them visible.
    view = finder.findRequiredView(source, R.id.full_time, "field 'fullTime'");
    target.fullTime = finder.castView(view, R.id.full_time, "field 'fullTime'");
    view = finder.findRequiredView(source, R.id.part_time, "field 'partTime'");
    target.partTime = finder.castView(view, R.id.part_time, "field 'partTime'");
    // Two recycler views for welfare tags: this one shows the picked tags and the next lists all
    // offered tags. The activity attaches layout managers and adapters after binding.
    view = finder.findRequiredView(source, R.id.welfare_choosed, "field 'welfareChoosedList'");
    target.welfareChoosedList = finder.castView(view, R.id.welfare_choosed, "field 'welfareChoosedList'");
    view = finder.findRequiredView(source, R.id.welfare_list, "field 'welfareList'");
    target.welfareList = finder.castView(view, R.id.welfare_list, "field 'welfareList'");
    // Free-text description boxes for the full-time and part-time forms, read only when the form
    // is submitted.
    view = finder.findRequiredView(source, R.id.fulltime_change_edittext, "field 'fullEdit'");
    target.fullEdit = finder.castView(view, R.id.fulltime_change_edittext, "field 'fullEdit'");
    view = finder.findRequiredView(source, R.id.parttime_change_edittext, "field 'partEdit'");
    target.partEdit = finder.castView(view, R.id.parttime_change_edittext, "field 'partEdit'");
    // The labels from here through fulltimeChangeGraduates belong to the full-time form. Their
    // matching clickable ids, without the _textview or _imageview suffix, are bound further down
    // by method only.
    view = finder.findRequiredView(source, R.id.fulltime_company_status_textview, "field 'fulltimeChangeStatus'");
    target.fulltimeChangeStatus = finder.castView(view, R.id.fulltime_company_status_textview, "field 'fulltimeChangeStatus'");
    view = finder.findRequiredView(source, R.id.fulltime_change_job_textview, "field 'fulltimeChangeJob'");
    target.fulltimeChangeJob = finder.castView(view, R.id.fulltime_change_job_textview, "field 'fulltimeChangeJob'");
    view = finder.findRequiredView(source, R.id.fulltime_change_trade_textview, "field 'fulltimeChangeTrade'");
    target.fulltimeChangeTrade = finder.castView(view, R.id.fulltime_change_trade_textview, "field 'fulltimeChangeTrade'");
    view = finder.findRequiredView(source, R.id.fulltime_change_people_textview, "field 'fulltimeChangePeople'");
    target.fulltimeChangePeople = finder.castView(view, R.id.fulltime_change_people_textview, "field 'fulltimeChangePeople'");
    view = finder.findRequiredView(source, R.id.fulltime_change_education_textview, "field 'fulltimeChangeEducation'");
    target.fulltimeChangeEducation = finder.castView(view, R.id.fulltime_change_education_textview, "field 'fulltimeChangeEducation'");
    view = finder.findRequiredView(source, R.id.fulltime_change_price_textview, "field 'fulltimeChangePrice'");
    target.fulltimeChangePrice = finder.castView(view, R.id.fulltime_change_price_textview, "field 'fulltimeChangePrice'");
    view = finder.findRequiredView(source, R.id.fulltime_change_experience_textview, "field 'fulltimeChangeExperience'");
    target.fulltimeChangeExperience = finder.castView(view, R.id.fulltime_change_experience_textview, "field 'fulltimeChangeExperience'");
    view = finder.findRequiredView(source, R.id.fulltime_change_address_textview, "field 'fulltimeChangeAddress'");
    target.fulltimeChangeAddress = finder.castView(view, R.id.fulltime_change_address_textview, "field 'fulltimeChangeAddress'");
    view = finder.findRequiredView(source, R.id.fulltime_change_contacts_textview, "field 'fulltimeChangeContacts'");
    target.fulltimeChangeContacts = finder.castView(view, R.id.fulltime_change_contacts_textview, "field 'fulltimeChangeContacts'");
    view = finder.findRequiredView(source, R.id.fulltime_change_contactnumber_textview, "field 'fulltimeChangeContactnumber'");
    target.fulltimeChangeContactnumber = finder.castView(view, R.id.fulltime_change_contactnumber_textview, "field 'fulltimeChangeContactnumber'");
    // Counter label for chosen welfare tags, which the activity writes as count/6.
    view = finder.findRequiredView(source, R.id.fulltime_number_fuli, "field 'numberFuli'");
    target.numberFuli = finder.castView(view, R.id.fulltime_number_fuli, "field 'numberFuli'");
    // Image views used as check marks; the activity swaps their image resource to show on or off.
    // Taps land on the separate fulltime_change_disabled and fulltime_change_graduates ids, not on
    // these images.
    view = finder.findRequiredView(source, R.id.fulltime_change_disabled_imageview, "field 'fulltimeChangeDisabled'");
    target.fulltimeChangeDisabled = finder.castView(view, R.id.fulltime_change_disabled_imageview, "field 'fulltimeChangeDisabled'");
    view = finder.findRequiredView(source, R.id.fulltime_change_graduates_imageview, "field 'fulltimeChangeGraduates'");
    target.fulltimeChangeGraduates = finder.castView(view, R.id.fulltime_change_graduates_imageview, "field 'fulltimeChangeGraduates'");
    // Custom title bar; the activity sets its text and routes the left item to the back-press
    // dialog.
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    // From here, fields without a fulltime prefix belong to the part-time form. They mirror the
    // full-time labels and add unit, time, start date, start time and cycle.
    view = finder.findRequiredView(source, R.id.parttime_company_status_textview, "field 'changeStatus'");
    target.changeStatus = finder.castView(view, R.id.parttime_company_status_textview, "field 'changeStatus'");
    view = finder.findRequiredView(source, R.id.parttime_change_job_textview, "field 'changeJob'");
    target.changeJob = finder.castView(view, R.id.parttime_change_job_textview, "field 'changeJob'");
    view = finder.findRequiredView(source, R.id.parttime_change_trade_textview, "field 'changeTrade'");
    target.changeTrade = finder.castView(view, R.id.parttime_change_trade_textview, "field 'changeTrade'");
    view = finder.findRequiredView(source, R.id.parttime_change_people_textview, "field 'changePeople'");
    target.changePeople = finder.castView(view, R.id.parttime_change_people_textview, "field 'changePeople'");
    view = finder.findRequiredView(source, R.id.parttime_change_education_textview, "field 'changeEducation'");
    target.changeEducation = finder.castView(view, R.id.parttime_change_education_textview, "field 'changeEducation'");
    view = finder.findRequiredView(source, R.id.parttime_change_unit_textview, "field 'changeUnit'");
    target.changeUnit = finder.castView(view, R.id.parttime_change_unit_textview, "field 'changeUnit'");
    view = finder.findRequiredView(source, R.id.parttime_change_price_textview, "field 'changePrice'");
    target.changePrice = finder.castView(view, R.id.parttime_change_price_textview, "field 'changePrice'");
    view = finder.findRequiredView(source, R.id.parttime_change_time_textview, "field 'changeTime'");
    target.changeTime = finder.castView(view, R.id.parttime_change_time_textview, "field 'changeTime'");
    view = finder.findRequiredView(source, R.id.parttime_change_startdate_textview, "field 'changeStartDate'");
    target.changeStartDate = finder.castView(view, R.id.parttime_change_startdate_textview, "field 'changeStartDate'");
    view = finder.findRequiredView(source, R.id.parttime_change_starttime_textview, "field 'changeStartTime'");
    target.changeStartTime = finder.castView(view, R.id.parttime_change_starttime_textview, "field 'changeStartTime'");
    view = finder.findRequiredView(source, R.id.parttime_change_experience_textview, "field 'changeExperience'");
    target.changeExperience = finder.castView(view, R.id.parttime_change_experience_textview, "field 'changeExperience'");
    view = finder.findRequiredView(source, R.id.parttime_change_cycle_textview, "field 'changeCycle'");
    target.changeCycle = finder.castView(view, R.id.parttime_change_cycle_textview, "field 'changeCycle'");
    view = finder.findRequiredView(source, R.id.parttime_change_address_textview, "field 'changeAddress'");
    target.changeAddress = finder.castView(view, R.id.parttime_change_address_textview, "field 'changeAddress'");
    view = finder.findRequiredView(source, R.id.parttime_change_contacts_textview, "field 'changeContacts'");
    target.changeContacts = finder.castView(view, R.id.parttime_change_contacts_textview, "field 'changeContacts'");
    view = finder.findRequiredView(source, R.id.parttime_change_contactnumber_textview, "field 'changeContactnumber'");
    target.changeContactnumber = finder.castView(view, R.id.parttime_change_contactnumber_textview, "field 'changeContactnumber'");
    // Part-time check-mark images, mirroring the full-time pair.
    view = finder.findRequiredView(source, R.id.parttime_change_disabled_imageview, "field 'changeDisabled'");
    target.changeDisabled = finder.castView(view, R.id.parttime_change_disabled_imageview, "field 'changeDisabled'");
    view = finder.findRequiredView(source, R.id.parttime_change_graduates_imageview, "field 'changeGraduates'");
    target.changeGraduates = finder.castView(view, R.id.parttime_change_graduates_imageview, "field 'changeGraduates'");
    // Explanation text for the grab-order feature, which the activity fills and shows or hides
    // depending on the server setting and the user's choice.
    view = finder.findRequiredView(source, R.id.fight_context_text, "field 'fightContextText'");
    target.fightContextText = finder.castView(view, R.id.fight_context_text, "field 'fightContextText'");
    // Label inside the grab-order row that shows whether the feature is on or off.
    view = finder.findRequiredView(source, R.id.parttime_is_grab_check_textview, "field 'parttimeIsGrabCheckTextview'");
    target.parttimeIsGrabCheckTextview = finder.castView(view, R.id.parttime_is_grab_check_textview, "field 'parttimeIsGrabCheckTextview'");
    // Bound both as a field, so the activity can hide the row, and as a click target that opens
    // the grab-order switch screen.
    view = finder.findRequiredView(source, R.id.parttime_is_grab_check, "field 'parttimeIsGrabCheck' and method 'onViewClicked'");
    target.parttimeIsGrabCheck = finder.castView(view, R.id.parttime_is_grab_check, "field 'parttimeIsGrabCheck'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // Method-only bindings start here, beginning with the submit button. These ids get a listener
    // but no field, so the activity holds no reference to them and unbind has nothing to clear for
    // them.
    view = finder.findRequiredView(source, R.id.sure, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // Full-time form rows. Each tap reaches the same onViewClicked, which opens a picker, an
    // editor screen or a dialog, or flips a check mark, depending on the id.
    view = finder.findRequiredView(source, R.id.fulltime_change_job, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fulltime_company_status, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fulltime_change_trade, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fulltime_change_people, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fulltime_change_education, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fulltime_change_price, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fulltime_change_experience, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fulltime_change_address, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fulltime_change_contacts, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fulltime_change_contactnumber, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fulltime_change_disabled, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fulltime_change_graduates, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // Part-time form rows, handled by the part-time cases in onViewClicked.
    view = finder.findRequiredView(source, R.id.parttime_change_job, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.parttime_change_trade, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.parttime_change_people, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.parttime_change_education, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // Unit row: the activity requires a unit before it lets the part-time price and working time
    // be edited.
    view = finder.findRequiredView(source, R.id.parttime_change_unit, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.parttime_change_price, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.parttime_change_experience, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.parttime_change_address, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.parttime_change_contacts, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.parttime_change_contactnumber, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.parttime_change_disabled, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.parttime_change_graduates, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The order of these blocks does not matter, since each one only adds a listener to its own
    // view.
    view = finder.findRequiredView(source, R.id.parttime_change_time, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.parttime_change_cycle, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // Part-time company type row. It opens the same three-option dialog as the full-time one but
    // writes to the part-time request.
    view = finder.findRequiredView(source, R.id.parttime_company_status, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.parttime_change_startdate, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.parttime_change_starttime, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the activity's view references by nulling each field that bind set, in the same
   * order. Listeners already set on the views are left in place, and method-only ids need no step
   * because no field holds them.
   */
  @Override
  public void unbind(T target) {
    target.jobFullTime = null;
    target.jobFulltimeView = null;
    target.jobParttime = null;
    target.jobParttimeView = null;
    target.fullTime = null;
    target.partTime = null;
    target.welfareChoosedList = null;
    target.welfareList = null;
    target.fullEdit = null;
    target.partEdit = null;
    target.fulltimeChangeStatus = null;
    target.fulltimeChangeJob = null;
    target.fulltimeChangeTrade = null;
    target.fulltimeChangePeople = null;
    target.fulltimeChangeEducation = null;
    target.fulltimeChangePrice = null;
    target.fulltimeChangeExperience = null;
    target.fulltimeChangeAddress = null;
    target.fulltimeChangeContacts = null;
    target.fulltimeChangeContactnumber = null;
    target.numberFuli = null;
    target.fulltimeChangeDisabled = null;
    target.fulltimeChangeGraduates = null;
    target.titleView = null;
    target.changeStatus = null;
    target.changeJob = null;
    target.changeTrade = null;
    target.changePeople = null;
    target.changeEducation = null;
    target.changeUnit = null;
    target.changePrice = null;
    target.changeTime = null;
    target.changeStartDate = null;
    target.changeStartTime = null;
    target.changeExperience = null;
    target.changeCycle = null;
    target.changeAddress = null;
    target.changeContacts = null;
    target.changeContactnumber = null;
    target.changeDisabled = null;
    target.changeGraduates = null;
    target.fightContextText = null;
    target.parttimeIsGrabCheckTextview = null;
    target.parttimeIsGrabCheck = null;
  }
}
