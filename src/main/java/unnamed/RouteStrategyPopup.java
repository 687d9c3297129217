/*
 * Builds a full-screen popup of navigation settings: route preference tabs, voice broadcast mode,
 * heading mode, day/night map style, automatic scale, voice during calls, music volume mode and
 * road-condition layer. The constructor inflates one layout, looks up its views in the init
 * methods, and then loadPreferences pushes the stored values into those views; the loaders
 * dereference fields the init methods set, so that order must hold. Each click handler updates its
 * views, saves the new value through NaviPreferences, and then notifies the optional
 * StrategyListener. Theme drawables and night-mode handling depend on the nightModeEnabled flag
 * and on NaviViewUtil.themeStyle.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import com.amap.api.col._3nsl.y;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.AmapRouteActivity;
import com.amap.api.navi.R;
import com.amap.api.navi.enums.MapStyle;
import com.amap.api.navi.view.nightmode.NightMode;
import com.amap.api.navi.view.nightmode.NightModeCheckBox;
import com.amap.api.navi.view.nightmode.NightModeImageView;
import com.amap.api.navi.view.nightmode.NightModeLinearLayout;
import com.amap.api.navi.view.nightmode.NightModeRadioButton;
import com.amap.api.navi.view.nightmode.NightModeRadioImageView;
import com.amap.api.navi.view.nightmode.NightModeTextView;

import java.util.LinkedList;
import java.util.List;

public final class RouteStrategyPopup extends PopupWindow implements NightMode {

    /**
     * Static, so every instance shares one counter. It is reset to 10 by any touch on the popup
     * and by setBroadcastMode, lowered by decrementCount, and read through getCount.
     */
    private static int broadcastCount = 10;

    private Context context;
    /**
     * Themed resources from NaviViewUtil, used for every drawable lookup so the icons follow the
     * active theme.
     */
    private Resources resources;

    /**
     * Besides its night-mode role, this flag decides whether the broadcast, heading and day/night
     * sections are shown, whether theme drawables are loaded, and whether the road-condition row
     * can appear at all.
     */
    private boolean nightModeEnabled;
    /**
     * Set by the three theme loaders only; when nightModeEnabled is true those loaders are skipped
     * and both colors stay 0.
     */
    private int primaryColor;
    private int secondaryColor;

    /**
     * These normal/pressed pairs are filled by whichever theme loader loadThemeDrawables picks,
     * and stay null when nightModeEnabled is true.
     */
    private Drawable tabBackground;
    private Drawable tabPressedBackground;
    private Drawable avoidJamIcon;
    private Drawable avoidJamPressedIcon;
    private Drawable avoidFeeIcon;
    private Drawable avoidFeePressedIcon;
    private Drawable avoidHighwayIcon;
    private Drawable avoidHighwayPressedIcon;
    private Drawable highwayPreferredIcon;
    private Drawable highwayPreferredPressedIcon;
    /**
     * Loaded on every construction; setupMotoImages shows one of these two on tab 1 depending on
     * tab1Selected.
     */
    private Drawable motorLightSelectedIcon;
    private Drawable motorLightDayIcon;

    private NightModeLinearLayout rootView;
    /**
     * May be null. Every handler checks for null before calling it, so changes are saved even when
     * nobody listens.
     */
    private StrategyListener listener;

    // Broadcast (voice broadcast mode) controls
    private NightModeLinearLayout broadcastLayout;
    private RadioGroup broadcastGroup;
    private NightModeRadioButton broadcastLeftRadio;
    private NightModeRadioButton broadcastCenterRadio;
    private NightModeRadioButton broadcastRightRadio;

    // Navigation mode (3D/2D) controls
    private NightModeLinearLayout navigationModeLayout;
    private NightModeRadioButton up3dRadio;
    private NightModeRadioButton north2dRadio;

    // Strategy tab controls
    private NightModeLinearLayout strategyLayout;
    private NightModeLinearLayout tab1Layout;
    private NightModeLinearLayout tab2Layout;
    private NightModeLinearLayout tab3Layout;
    private NightModeLinearLayout tab4Layout;
    private NightModeImageView tab1Image;
    private NightModeImageView tab2Image;
    private NightModeImageView tab3Image;
    private NightModeImageView tab4Image;
    private NightModeTextView tab1Text;
    private NightModeTextView tab2Text;
    private NightModeTextView tab3Text;
    private NightModeTextView tab4Text;

    // Strategy selection state
    private boolean tab1Selected;
    private boolean tab2Selected;
    private boolean tab3Selected;
    private boolean tab4Selected;

    // Day/Night mode controls
    private NightModeLinearLayout dayNightModeLayout;
    private NightModeTextView autoModeText;
    private NightModeTextView dayModeText;
    private NightModeTextView nightModeText;

    // Scale auto change
    private NightModeCheckBox scaleAutoCheck;

    // Voice controls
    private NightModeCheckBox voiceDuringCallCheck;
    private NightModeRadioButton musicModeSecondRadio;
    private NightModeRadioButton musicModeFirstRadio;

    // Road condition (TMC / Eagle map)
    private ViewGroup roadConditionLayout;
    private NightModeRadioImageView roadConditionTmcImage;
    private NightModeRadioImageView eagleImage;

    /**
     * The constructor must call the init methods before loadPreferences, because each loader
     * writes into views those methods looked up. setupMotoImages runs last because it reads
     * tab1Selected, which loadStrategyStates fills. No listener exists yet during construction, so
     * the broadcast mode applied from preferences here is saved and sent to AMapNavi but reported
     * to no one.
     */
    public RouteStrategyPopup(Context context, boolean nightModeEnabled) {
        super();
        this.context = context;
        this.resources = NaviViewUtil.getThemedResources(context);
        this.nightModeEnabled = nightModeEnabled;
        // This runs before inflation because it only reads resources and the theme; it does not
        // touch any view.
        loadThemeDrawables();

        // Returning false lets every touch continue to its target view. The interceptor only uses
        // the touch to put the shared counter back to 10.
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent event) {
                RouteStrategyPopup.resetCount();
                return false;
            }
        });

        rootView = (NightModeLinearLayout) NaviViewUtil.inflateLayout(context,
                R.layout.amap_navi_lbs_route_foot_layout_strategy, null);

        strategyLayout = (NightModeLinearLayout) rootView.findViewById(R.id.navi_sdk_layout_strategy);
        // broadcastLayout must be looked up before initStrategyTabs, which changes its top margin
        // when the strategy section is hidden.
        broadcastLayout = (NightModeLinearLayout) rootView.findViewById(R.id.navi_sdk_rly_broadcast);
        navigationModeLayout = (NightModeLinearLayout) rootView.findViewById(R.id.navigation_mode_view);
        dayNightModeLayout = (NightModeLinearLayout) rootView.findViewById(R.id.navigation_dayNight_mode);

        motorLightSelectedIcon = resources.getDrawable(
                R.drawable.amap_default_navi_setting_motor_default_light_selected);
        motorLightDayIcon = resources.getDrawable(
                R.drawable.amap_default_navi_setting_motor_default_light_day);

        // Show the music mode section only when voice assist is enabled and nightModeEnabled is set
        boolean showVoiceAssistEnable = AmapNaviPage.getInstance().showVoiceAssistEnable();
        // The music mode section stays as the layout declares it unless both flags are true.
        if (showVoiceAssistEnable && nightModeEnabled) {
            rootView.findViewById(R.id.navi_music_mode_view).setVisibility(View.VISIBLE);
        }

        // With nightModeEnabled false, all three sections collapse and take no space.
        broadcastLayout.setVisibility(nightModeEnabled ? View.VISIBLE : View.GONE);
        navigationModeLayout.setVisibility(nightModeEnabled ? View.VISIBLE : View.GONE);
        dayNightModeLayout.setVisibility(nightModeEnabled ? View.VISIBLE : View.GONE);

        Button completeButton = (Button) rootView.findViewById(R.id.navi_sdk_strategy_select_complete);
        completeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Any error thrown while dismissing is printed and swallowed, so a failing dismiss
                // never crashes the click.
                try {
                    RouteStrategyPopup.this.dismiss();
                } catch (Throwable ex) {
                    ex.printStackTrace();
                }
            }
        });

        initBroadcastButtons();
        initStrategyTabs();
        initMapStyleButtons();
        initDirectionRadios();
        initScaleAutoCheck();
        initVoiceControls();
        loadPreferences(context);

        setContentView(rootView);
        initRoadCondition();
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // The 0xB0 alpha gives a translucent black backdrop. With a background set and outside
        // touches allowed, a touch outside the content dismisses the popup.
        setBackgroundDrawable(new ColorDrawable(0xB0000000));

        setupMotoImages(context);
    }

    /**
     * One shared listener serves three views and branches on the id of the clicked view. Any
     * exception from AMapNavi is printed, so a failed call leaves the new view state on screen
     * without undoing it.
     */
    private void initVoiceControls() {
        // call_change - checkbox to listen to voice during phone call
        voiceDuringCallCheck = (NightModeCheckBox) rootView.findViewById(R.id.call_change);
        // Second mode option (MUSIC_VOLUME_MODE = 1)
        musicModeSecondRadio = (NightModeRadioButton) rootView.findViewById(R.id.navi_music_mode_2);
        // First mode option (MUSIC_VOLUME_MODE = 0)
        musicModeFirstRadio = (NightModeRadioButton) rootView.findViewById(R.id.navi_music_mode_1);

        View.OnClickListener voiceClickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                boolean selectSecond;
                int volumeMode;
                try {
                    AMapNavi navi = AMapNavi.getInstance(view.getContext());
                    if (view.getId() == R.id.call_change) {
                        // A CheckBox toggles itself before its click listener runs, so isChecked
                        // here already holds the new value.
                        navi.setListenToVoiceDuringCall(RouteStrategyPopup.this.voiceDuringCallCheck.isChecked());
                    } else {
                        // music mode radio buttons
                        if (view.getId() == R.id.navi_music_mode_2) {
                            selectSecond = true;
                        } else {
                            selectSecond = false;
                        }
                        volumeMode = selectSecond ? 1 : 0;

                        // The two music options are kept exclusive by hand through setSelected;
                        // they are not joined by a RadioGroup here. For example, a click on
                        // navi_music_mode_2 selects it, clears the first option and sends mode 1.
                        RouteStrategyPopup.this.musicModeSecondRadio.setSelected(selectSecond);
                        RouteStrategyPopup.this.musicModeFirstRadio.setSelected(!selectSecond);

                        navi.setControlMusicVolumeMode(volumeMode);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        };

        voiceDuringCallCheck.setOnClickListener(voiceClickListener);
        musicModeSecondRadio.setOnClickListener(voiceClickListener);
        musicModeFirstRadio.setOnClickListener(voiceClickListener);
    }

    /**
     * Motorcycle navigation reads its own keys, with tab 1 on by default and the others off. Other
     * navigation types read separate keys through the overload without a default. The two sets are
     * independent, so switching type does not carry choices across.
     */
    private void loadStrategyStates(Context context) {
        if (AmapNaviPage.getInstance().getNaviType() == AmapNaviType.MOTORCYCLE) {
            tab1Selected = NaviPreferences.getBoolean(context, "NAVI_STRATEGY_TAB1_MOTO", true);
            tab1Layout.setSelected(tab1Selected);
            tab2Selected = NaviPreferences.getBoolean(context, "NAVI_STRATEGY_TAB2_MOTO", false);
            tab2Layout.setSelected(tab2Selected);
            tab3Selected = NaviPreferences.getBoolean(context, "NAVI_STRATEGY_TAB3_MOTO", false);
            tab3Layout.setSelected(tab3Selected);
            tab4Selected = NaviPreferences.getBoolean(context, "NAVI_STRATEGY_TAB4_MOTO", false);
            tab4Layout.setSelected(tab4Selected);
        } else {
            tab1Selected = NaviPreferences.getBoolean(context, "NAVI_STRATEGY_TAB1");
            tab1Layout.setSelected(tab1Selected);
            tab2Selected = NaviPreferences.getBoolean(context, "NAVI_STRATEGY_TAB2");
            tab2Layout.setSelected(tab2Selected);
            tab3Selected = NaviPreferences.getBoolean(context, "NAVI_STRATEGY_TAB3");
            tab3Layout.setSelected(tab3Selected);
            tab4Selected = NaviPreferences.getBoolean(context, "NAVI_STRATEGY_TAB4");
            tab4Layout.setSelected(tab4Selected);
        }
    }

    /**
     * Both radios share one listener. The stored heading mode uses 2 for 3D heading-up and 1 for
     * 2D north-up.
     */
    private void initDirectionRadios() {
        up3dRadio = (NightModeRadioButton) rootView.findViewById(R.id.navigation_3d_up_radio_btn);
        north2dRadio = (NightModeRadioButton) rootView.findViewById(R.id.navigation_2d_north_radio_btn);

        View.OnClickListener directionClickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                int directionMode;
                if (view.getId() == R.id.navigation_3d_up_radio_btn) {
                    RouteStrategyPopup.this.up3dRadio.setSelected(true);
                    RouteStrategyPopup.this.north2dRadio.setSelected(false);
                    directionMode = 2;
                } else if (view.getId() == R.id.navigation_2d_north_radio_btn) {
                    RouteStrategyPopup.this.up3dRadio.setSelected(false);
                    RouteStrategyPopup.this.north2dRadio.setSelected(true);
                    directionMode = 1;
                } else {
                    // An unknown id leaves both radios as they were but still saves and reports 2.
                    directionMode = 2;
                }

                // Save preference: 2 = 3D heading up, 1 = 2D north up
                NaviPreferences.saveDirectionMode(view.getContext(), directionMode);
                if (RouteStrategyPopup.this.listener != null) {
                    RouteStrategyPopup.this.listener.onDirectionModeChanged(directionMode);
                }
            }
        };

        up3dRadio.setOnClickListener(directionClickListener);
        north2dRadio.setOnClickListener(directionClickListener);
    }

    /**
     * Applies only to motorcycle navigation. Tab 1 gets day and night selector images, its current
     * drawable follows tab1Selected, processNightMode(false) forces the day look, and its label is
     * replaced with a fixed string.
     */
    private void setupMotoImages(Context context) {
        if (AmapNaviPage.getInstance().getNaviType() == AmapNaviType.MOTORCYCLE) {
            tab1Image.setDayModeImage(
                    NaviViewUtil.getThemedResources(context)
                            .getDrawable(R.drawable.ns_preference_default_moto_selector_day));
            tab1Image.setNightModeImage(
                    NaviViewUtil.getThemedResources(context)
                            .getDrawable(R.drawable.ns_preference_default_moto_selector_night));
            tab1Image.setImageDrawable(tab1Selected ? motorLightSelectedIcon : motorLightDayIcon);
            tab1Image.processNightMode(false);
            tab1Text.setText("高德推荐");
        }
    }

    /**
     * One listener handles all three style labels and keeps exactly one of them selected. It saves
     * the numeric value of MapStyle before notifying the listener.
     */
    private void initMapStyleButtons() {
        View.OnClickListener mapStyleClickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // AUTO is the fallback, so a click from an unmatched id still saves and reports
                // AUTO and leaves the labels unchanged.
                MapStyle mapStyle = MapStyle.AUTO;
                int viewId = view.getId();
                if (viewId == R.id.navi_sdk_nightmode_select_auto) {
                    mapStyle = MapStyle.AUTO;
                    RouteStrategyPopup.this.autoModeText.setSelected(true);
                    RouteStrategyPopup.this.dayModeText.setSelected(false);
                    RouteStrategyPopup.this.nightModeText.setSelected(false);
                } else if (viewId == R.id.navi_sdk_nightmode_select_day) {
                    mapStyle = MapStyle.DAY;
                    RouteStrategyPopup.this.autoModeText.setSelected(false);
                    RouteStrategyPopup.this.dayModeText.setSelected(true);
                    RouteStrategyPopup.this.nightModeText.setSelected(false);
                } else if (viewId == R.id.navi_sdk_nightmode_select_night) {
                    mapStyle = MapStyle.NIGHT;
                    RouteStrategyPopup.this.autoModeText.setSelected(false);
                    RouteStrategyPopup.this.dayModeText.setSelected(false);
                    RouteStrategyPopup.this.nightModeText.setSelected(true);
                }

                NaviPreferences.saveMapStyle(view.getContext(), mapStyle.getValue());

                if (RouteStrategyPopup.this.listener != null) {
                    RouteStrategyPopup.this.listener.onMapStyleChanged(mapStyle);
                }
            }
        };

        autoModeText = (NightModeTextView) rootView.findViewById(R.id.navi_sdk_nightmode_select_auto);
        autoModeText.setOnClickListener(mapStyleClickListener);
        dayModeText = (NightModeTextView) rootView.findViewById(R.id.navi_sdk_nightmode_select_day);
        dayModeText.setOnClickListener(mapStyleClickListener);
        nightModeText = (NightModeTextView) rootView.findViewById(R.id.navi_sdk_nightmode_select_night);
        nightModeText.setOnClickListener(mapStyleClickListener);
    }

    private void initStrategyTabs() {
        tab1Layout = (NightModeLinearLayout) rootView.findViewById(R.id.navi_sdk_strategy_select_tab1);
        tab2Layout = (NightModeLinearLayout) rootView.findViewById(R.id.navi_sdk_strategy_select_tab2);
        tab3Layout = (NightModeLinearLayout) rootView.findViewById(R.id.navi_sdk_strategy_select_tab3);
        tab4Layout = (NightModeLinearLayout) rootView.findViewById(R.id.navi_sdk_strategy_select_tab4);

        tab1Image = (NightModeImageView) rootView.findViewById(R.id.navi_sdk_strategy_select_tab1_image);
        tab2Image = (NightModeImageView) rootView.findViewById(R.id.navi_sdk_strategy_select_tab2_image);
        tab3Image = (NightModeImageView) rootView.findViewById(R.id.navi_sdk_strategy_select_tab3_image);
        tab4Image = (NightModeImageView) rootView.findViewById(R.id.navi_sdk_strategy_select_tab4_image);

        tab1Text = (NightModeTextView) rootView.findViewById(R.id.navi_sdk_strategy_select_tab1_text);
        tab2Text = (NightModeTextView) rootView.findViewById(R.id.navi_sdk_strategy_select_tab2_text);
        tab3Text = (NightModeTextView) rootView.findViewById(R.id.navi_sdk_strategy_select_tab3_text);
        tab4Text = (NightModeTextView) rootView.findViewById(R.id.navi_sdk_strategy_select_tab4_text);

        // Motorcycle navigation uses single-choice tab rules, and all other types use the toggle
        // rules. Either path runs inside a catch of Throwable that prints and continues.
        View.OnClickListener tabClickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                try {
                    if (AmapNaviPage.getInstance().getNaviType() == AmapNaviType.MOTORCYCLE) {
                        RouteStrategyPopup.this.selectMotoStrategyTab(view.getId());
                    } else {
                        RouteStrategyPopup.this.toggleStrategyTab(view.getId());
                    }
                } catch (Throwable ex) {
                    ex.printStackTrace();
                }
            }
        };

        tab1Layout.setOnClickListener(tabClickListener);
        tab2Layout.setOnClickListener(tabClickListener);
        tab3Layout.setOnClickListener(tabClickListener);
        tab4Layout.setOnClickListener(tabClickListener);

        // When the preference view is turned off, the whole strategy section is hidden and the
        // broadcast section's top margin is set to 0 so it moves up. The cast assumes
        // broadcastLayout sits inside a LinearLayout.
        if (!AmapNaviPage.getInstance().isShowRouteStrategyPreferenceView()) {
            strategyLayout.setVisibility(View.GONE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) broadcastLayout.getLayoutParams();
            params.topMargin = 0;
            broadcastLayout.setLayoutParams(params);
        }

        // Without night mode, all twelve tab views (four layouts, images and texts) are forced to
        // their day appearance.
        if (!nightModeEnabled) {
            tab1Layout.processNightMode(false);
            tab1Image.processNightMode(false);
            tab1Text.processNightMode(false);
            tab2Layout.processNightMode(false);
            tab2Image.processNightMode(false);
            tab2Text.processNightMode(false);
            tab3Layout.processNightMode(false);
            tab3Image.processNightMode(false);
            tab3Text.processNightMode(false);
            tab4Layout.processNightMode(false);
            tab4Image.processNightMode(false);
            tab4Text.processNightMode(false);
        }
    }

    private void initRoadCondition() {
        // Read once here. Every later click reuses this captured value, so it does not change
        // while this popup exists.
        final boolean isEagleAvailable = y.i();

        View.OnClickListener roadConditionClickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // An id matching neither image leaves isEagle false, which is treated as a TMC
                // choice.
                boolean isEagle = false;
                if (view.getId() == R.id.navi_whole_road_condition_tmc) {
                    isEagle = false;
                } else if (view.getId() == R.id.navi_whole_road_condition_eagle) {
                    isEagle = true;
                }
                RouteStrategyPopup.this.updateRoadConditionView(isEagle, isEagleAvailable);
                NaviPreferences.saveRoadCondition(RouteStrategyPopup.this.context, isEagle);
                if (RouteStrategyPopup.this.listener != null) {
                    RouteStrategyPopup.this.listener.onRoadConditionChanged(isEagle);
                }
            }
        };

        roadConditionLayout = (ViewGroup) rootView.findViewById(R.id.navi_whole_road_condition);
        roadConditionTmcImage = (NightModeRadioImageView) rootView.findViewById(R.id.navi_whole_road_condition_tmc);
        roadConditionTmcImage.setOnClickListener(roadConditionClickListener);
        eagleImage = (NightModeRadioImageView) rootView.findViewById(R.id.navi_whole_road_condition_eagle);
        eagleImage.setOnClickListener(roadConditionClickListener);

        // The images start at the non-eagle scale. Later changes come only through the public
        // setRoadConditionScale.
        setRoadConditionScale(false);

        // The stored choice defaults to false, which selects TMC.
        boolean isEagleMode = NaviPreferences.getBoolean(context, "MUSIC_SHOW_EAGLE_MAP_MODE", false);
        updateRoadConditionView(isEagleMode, isEagleAvailable);
    }

    private void initBroadcastButtons() {
        broadcastGroup = (RadioGroup) rootView.findViewById(R.id.navi_sdk_rg_broadcast_model);
        broadcastLeftRadio = (NightModeRadioButton) rootView.findViewById(R.id.navi_sdk_rly_btn_left);
        broadcastCenterRadio = (NightModeRadioButton) rootView.findViewById(R.id.navi_sdk_rly_btn_center);
        broadcastRightRadio = (NightModeRadioButton) rootView.findViewById(R.id.navi_sdk_rly_btn_right);

        // Maps buttons to modes: left is 2, center is 1, right is 3 (mute). An unknown id passes
        // -1 on to setBroadcastMode.
        View.OnClickListener broadcastClickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                int broadcastMode = -1;
                int viewId = view.getId();
                if (viewId == R.id.navi_sdk_rly_btn_left) {
                    broadcastMode = 2;
                } else if (viewId == R.id.navi_sdk_rly_btn_center) {
                    broadcastMode = 1;
                } else if (viewId == R.id.navi_sdk_rly_btn_right) {
                    broadcastMode = 3;
                }
                RouteStrategyPopup.this.setBroadcastMode(broadcastMode);
            }
        };

        broadcastLeftRadio.setOnClickListener(broadcastClickListener);
        broadcastCenterRadio.setOnClickListener(broadcastClickListener);
        broadcastRightRadio.setOnClickListener(broadcastClickListener);
    }

    /**
     * A mute flag on AmapRouteActivity wins over the stored value and forces mode 3. Otherwise the
     * stored mode is used, with 2 (left) as the default.
     */
    private void applyBroadcastFromPrefs() {
        int broadcastMode = 2;
        if (AmapRouteActivity.isMuteMode) {
            broadcastMode = 3;
        } else {
            broadcastMode = NaviPreferences.getInt(context, "SCALE_BROADCAST_CHANGE", 2);
        }
        setBroadcastMode(broadcastMode);
    }

    /**
     * The dark set is the fallback for any theme that is neither Black nor White.
     */
    private void loadDarkThemeDrawables() {
        primaryColor = 0xFF000000;
        secondaryColor = 0xFFFFFFFF;
        tabBackground = resources.getDrawable(R.drawable.amap_navi_route_select_tab_bg);
        tabPressedBackground = resources.getDrawable(R.drawable.amap_navi_strategy_select_tab_bg_pressed);
        avoidJamIcon = resources.getDrawable(R.drawable.amap_navi_preference_avoid_jam);
        avoidJamPressedIcon = resources.getDrawable(R.drawable.amap_navi_preference_avoid_jam_press);
        avoidFeeIcon = resources.getDrawable(R.drawable.amap_navi_preference_avoid_fee);
        avoidFeePressedIcon = resources.getDrawable(R.drawable.amap_navi_preference_avoid_fee_press);
        avoidHighwayIcon = resources.getDrawable(R.drawable.amap_navi_preference_avoid_highway);
        avoidHighwayPressedIcon = resources.getDrawable(R.drawable.amap_navi_preference_avoid_highway_press);
        highwayPreferredIcon = resources.getDrawable(R.drawable.amap_navi_preference_highway_preferred);
        highwayPreferredPressedIcon = resources.getDrawable(R.drawable.amap_navi_preference_highway_preferred_press);
    }

    private void loadWhiteThemeDrawables() {
        primaryColor = Color.parseColor("#7F202022");
        secondaryColor = Color.parseColor("#CC202022");
        tabBackground = resources.getDrawable(R.drawable.amap_navi_route_select_tab_bg_white);
        tabPressedBackground = resources.getDrawable(R.drawable.amap_navi_strategy_select_tab_bg_pressed_white);
        avoidJamIcon = resources.getDrawable(R.drawable.amap_navi_preference_avoid_jam_white);
        avoidJamPressedIcon = resources.getDrawable(R.drawable.amap_navi_preference_avoid_jam_press_white);
        avoidFeeIcon = resources.getDrawable(R.drawable.amap_navi_preference_avoid_fee_white);
        avoidFeePressedIcon = resources.getDrawable(R.drawable.amap_navi_preference_avoid_fee_press_white);
        avoidHighwayIcon = resources.getDrawable(R.drawable.amap_navi_preference_avoid_highway_white);
        avoidHighwayPressedIcon = resources.getDrawable(R.drawable.amap_navi_preference_avoid_highway_press_white);
        highwayPreferredIcon = resources.getDrawable(R.drawable.amap_navi_preference_highway_preferred_white);
        highwayPreferredPressedIcon = resources.getDrawable(R.drawable.amap_navi_preference_highway_preferred_press_white);
    }

    private void loadBlackThemeDrawables() {
        tabBackground = resources.getDrawable(R.drawable.amap_navi_route_select_tab_bg_black);
        tabPressedBackground = resources.getDrawable(R.drawable.amap_navi_strategy_select_tab_bg_pressed_black);
        primaryColor = Color.parseColor("#B4343437");
        secondaryColor = Color.parseColor("#FF343437");
        avoidJamIcon = resources.getDrawable(R.drawable.amap_navi_preference_avoid_jam_black);
        avoidJamPressedIcon = resources.getDrawable(R.drawable.amap_navi_preference_avoid_jam_press_black);
        avoidFeeIcon = resources.getDrawable(R.drawable.amap_navi_preference_avoid_fee_black);
        avoidFeePressedIcon = resources.getDrawable(R.drawable.amap_navi_preference_avoid_fee_press_black);
        avoidHighwayIcon = resources.getDrawable(R.drawable.amap_navi_preference_avoid_highway_black);
        avoidHighwayPressedIcon = resources.getDrawable(R.drawable.amap_navi_preference_avoid_highway_press_black);
        highwayPreferredIcon = resources.getDrawable(R.drawable.amap_navi_preference_highway_preferred_black);
        highwayPreferredPressedIcon = resources.getDrawable(R.drawable.amap_navi_preference_highway_preferred_press_black);
    }

    /**
     * Skips all drawable loading when nightModeEnabled is true, so the color and drawable fields
     * stay at their defaults. Otherwise it picks the Black or White set by theme style, and the
     * dark set for any other style.
     */
    private void loadThemeDrawables() {
        if (nightModeEnabled) {
            return;
        }
        int themeStyle = NaviViewUtil.themeStyle;
        if (themeStyle == R.style.AMapNavTheme_Black) {
            loadBlackThemeDrawables();
        } else if (themeStyle == R.style.AMapNavTheme_White) {
            loadWhiteThemeDrawables();
        } else {
            loadDarkThemeDrawables();
        }
    }

    public static void resetCount() {
        broadcastCount = 10;
    }

    /**
     * Depth-first walk that adds every NightMode child before descending into it. A view that is
     * both NightMode and a ViewGroup is added and then searched. The group passed in is not added
     * itself.
     */
    private void collectNightModeViews(List<NightMode> views, ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);
            if (view instanceof NightMode) {
                views.add((NightMode) view);
            }
            if (view instanceof ViewGroup) {
                collectNightModeViews(views, (ViewGroup) view);
            }
        }
    }

    /**
     * The row is shown only when all three hold: driver navigation, nightModeEnabled true, and
     * eagle available. Otherwise it is hidden and the image selection is left unchanged. When
     * shown, exactly one of the two images is selected.
     */
    private void updateRoadConditionView(boolean isEagleMode, boolean isEagleAvailable) {
        if (AmapNaviPage.getInstance().getNaviType() == AmapNaviType.DRIVER
                && nightModeEnabled && isEagleAvailable) {
            roadConditionLayout.setVisibility(View.VISIBLE);
            if (isEagleMode) {
                eagleImage.setSelect(true);
                roadConditionTmcImage.setSelect(false);
            } else {
                eagleImage.setSelect(false);
                roadConditionTmcImage.setSelect(true);
            }
        } else {
            roadConditionLayout.setVisibility(View.GONE);
        }
    }

    public static int getCount() {
        return broadcastCount;
    }

    /**
     * The stored value defaults to true, so automatic scale is on when nothing has been saved.
     */
    private void loadScaleAutoChange(Context context) {
        scaleAutoCheck.setChecked(NaviPreferences.getBoolean(context, "SCALE_AUTO_CHANGE", true));
    }

    /**
     * Non-motorcycle rules: tab 1 toggles on its own, and tab 4 excludes tabs 2 and 3. Each flag
     * flips and is saved before any performClick, so the nested call sees the new state and does
     * not bounce back. Example: tab 4 on, click tab 2. tab2Selected becomes true,
     * tab4Layout.performClick re-enters through the listener and turns tab 4 off; that inner call
     * sees tab 2 on but tab 4 now off, so it clicks nothing more. The return value is ignored by
     * the caller.
     */
    private boolean toggleStrategyTab(int tabId) {
        if (tabId == R.id.navi_sdk_strategy_select_tab1) {
            tab1Selected = !tab1Selected;
            NaviPreferences.saveStrategyTab1(context, tab1Selected);
            tab1Layout.setSelected(tab1Selected);
        } else if (tabId == R.id.navi_sdk_strategy_select_tab2) {
            tab2Selected = !tab2Selected;
            NaviPreferences.saveStrategyTab2(context, tab2Selected);
            if (tab2Selected && tab4Selected) {
                tab4Layout.performClick();
            }
            tab2Layout.setSelected(tab2Selected);
        } else if (tabId == R.id.navi_sdk_strategy_select_tab3) {
            tab3Selected = !tab3Selected;
            NaviPreferences.saveStrategyTab3(context, tab3Selected);
            if (tab3Selected && tab4Selected) {
                tab4Layout.performClick();
            }
            tab3Layout.setSelected(tab3Selected);
        } else if (tabId == R.id.navi_sdk_strategy_select_tab4) {
            tab4Selected = !tab4Selected;
            NaviPreferences.saveStrategyTab4(context, tab4Selected);
            if (tab4Selected && tab3Selected) {
                tab3Layout.performClick();
            }
            if (tab4Selected && tab2Selected) {
                tab2Layout.performClick();
            }
            tab4Layout.setSelected(tab4Selected);
        }
        return false;
    }

    public static void decrementCount() {
        broadcastCount--;
    }

    /**
     * Any stored music volume mode other than 1 selects the first option, including the default 0.
     */
    private void loadVoiceCallState(Context context) {
        boolean listenDuringCall = NaviPreferences.getBoolean(context, "LISTEN_TO_VOICE_DURING_CALL", false);
        int musicVolumeMode = NaviPreferences.getInt(context, "MUSIC_VOLUME_MODE", 0);
        boolean isSecondMode = (musicVolumeMode == 1);

        voiceDuringCallCheck.setChecked(listenDuringCall);
        musicModeSecondRadio.setSelected(isSecondMode);
        musicModeFirstRadio.setSelected(!isSecondMode);
    }

    /**
     * Motorcycle rules keep exactly one tab selected. Tab 1 turns the others off, and clicking it
     * while it is already on returns early without saving. Tabs 2 to 4 toggle themselves, clear
     * the other two, and set tab 1 to the opposite of their new state. Example: tab 3 on, click
     * tab 3; tab3Selected becomes false, tab1Selected true, and tabs 2 and 4 false. All four
     * values are then saved and applied.
     */
    private boolean selectMotoStrategyTab(int tabId) {
        if (tabId == R.id.navi_sdk_strategy_select_tab1) {
            if (tab1Selected == true) {
                return true;
            }
            tab1Selected = true;
            tab2Selected = false;
            tab3Selected = false;
            tab4Selected = false;
        } else if (tabId == R.id.navi_sdk_strategy_select_tab2) {
            tab2Selected = !tab2Selected;
            if (tab2Selected) {
                tab1Selected = false;
            } else {
                tab1Selected = true;
            }
            tab3Selected = false;
            tab4Selected = false;
        } else if (tabId == R.id.navi_sdk_strategy_select_tab3) {
            tab3Selected = !tab3Selected;
            if (tab3Selected) {
                tab1Selected = false;
            } else {
                tab1Selected = true;
            }
            tab2Selected = false;
            tab4Selected = false;
        } else if (tabId == R.id.navi_sdk_strategy_select_tab4) {
            tab4Selected = !tab4Selected;
            if (tab4Selected) {
                tab1Selected = false;
            } else {
                tab1Selected = true;
            }
            tab2Selected = false;
            tab3Selected = false;
        }

        NaviPreferences.saveMotoStrategyTab1(context, tab1Selected);
        NaviPreferences.saveMotoStrategyTab2(context, tab2Selected);
        NaviPreferences.saveMotoStrategyTab3(context, tab3Selected);
        NaviPreferences.saveMotoStrategyTab4(context, tab4Selected);

        tab1Layout.setSelected(tab1Selected);
        tab2Layout.setSelected(tab2Selected);
        tab3Layout.setSelected(tab3Selected);
        tab4Layout.setSelected(tab4Selected);

        return true;
    }

    /**
     * The root is added explicitly because collectNightModeViews adds only children. The list is
     * ordered with the root first, then in depth-first order.
     */
    private List<NightMode> getNightModeViews() {
        List<NightMode> views = new LinkedList<NightMode>();
        views.add(rootView);
        collectNightModeViews(views, rootView);
        return views;
    }


    /**
     * Stored values other than 1 or 2 leave both radios as the layout left them. The default is 2,
     * 3D heading-up.
     */
    private void loadDirectionMode(Context context) {
        int directionMode = NaviPreferences.getInt(context, "CAR_DIRECTION_MODE", 2);
        if (directionMode == 2) {
            up3dRadio.setSelected(true);
            north2dRadio.setSelected(false);
        } else if (directionMode == 1) {
            up3dRadio.setSelected(false);
            north2dRadio.setSelected(true);
        }
    }

    /**
     * The checkbox has toggled before this runs, so isChecked gives the new value for both the
     * save and the callback.
     */
    private void initScaleAutoCheck() {
        scaleAutoCheck = (NightModeCheckBox) rootView.findViewById(R.id.chk_scale_auto_change);
        scaleAutoCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                NaviPreferences.saveScaleAutoChange(view.getContext(), scaleAutoCheck.isChecked());
                if (listener != null) {
                    listener.onScaleAutoChanged(scaleAutoCheck.isChecked());
                }
            }
        });
    }

    /**
     * A stored value that matches none of the three styles leaves every label unselected. The
     * default is AUTO.
     */
    private void loadMapStyle(Context context) {
        int mapStyleValue = NaviPreferences.getInt(context, "DAY_NIGHT_MODE", MapStyle.AUTO.getValue());
        autoModeText.setSelected(mapStyleValue == MapStyle.AUTO.getValue());
        dayModeText.setSelected(mapStyleValue == MapStyle.DAY.getValue());
        nightModeText.setSelected(mapStyleValue == MapStyle.NIGHT.getValue());
    }

    /**
     * Mode 2 checks the left button and any other value except 3 checks the center button; both
     * save the mode and pass it to AMapNavi. Mode 3 checks the right button and does not overwrite
     * the stored mode, so the earlier 1 or 2 survives mute. The mute flag is saved in every case,
     * and speech is stopped or started only when the inner voice is in use. All errors are printed
     * and swallowed.
     */
    public final void setBroadcastMode(int broadcastModeType) {
        // broadcastModeType: 2 = left button, 1 = center button, 3 = mute (right button)
        boolean isMuted = false;
        if (broadcastModeType == 3) {
            isMuted = true;
        }

        try {
            AMapNavi aMapNavi = AMapNavi.getInstance(context);
            // Every mode change puts the shared counter back to 10, the same as a touch on the
            // popup.
            resetCount();

            if (!isMuted && broadcastModeType != 3) {
                broadcastGroup.check(broadcastModeType == 2
                        ? R.id.navi_sdk_rly_btn_left
                        : R.id.navi_sdk_rly_btn_center);
                NaviPreferences.saveBroadcastMode(context, broadcastModeType);
                aMapNavi.setBroadcastMode(broadcastModeType);
            } else {
                broadcastGroup.check(R.id.navi_sdk_rly_btn_right);
            }

            NaviPreferences.saveMuteMode(context, isMuted);
            if (aMapNavi.getIsUseInnerVoice()) {
                if (isMuted) {
                    aMapNavi.stopSpeak();
                } else {
                    aMapNavi.startSpeak();
                }
            }

            if (listener != null) {
                listener.onBroadcastModeChanged(broadcastModeType);
            }

            // Logged after the listener is notified, with the raw mode value.
            NaviLogger.log("composite", "broadcast:" + broadcastModeType);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Order matters only in that the views must already be looked up. Broadcast mode goes first
     * and, through setBroadcastMode, also writes preferences and may start or stop speech, not
     * only update views.
     */
    public final void loadPreferences(Context context) {
        applyBroadcastFromPrefs();
        loadStrategyStates(context);
        loadMapStyle(context);
        loadDirectionMode(context);
        loadScaleAutoChange(context);
        loadVoiceCallState(context);
    }

    public final void setListener(StrategyListener listener) {
        this.listener = listener;
    }

    /**
     * The null check lets callers use this before initRoadCondition has found the images. Both
     * images always get the same scale: 16 by 7 for eagle and 16 by 9 otherwise.
     */
    public final void setRoadConditionScale(boolean isEagle) {
        if (roadConditionTmcImage != null && eagleImage != null) {
            if (isEagle) {
                roadConditionTmcImage.setScale(16.0f, 7.0f);
                eagleImage.setScale(16.0f, 7.0f);
            } else {
                roadConditionTmcImage.setScale(16.0f, 9.0f);
                eagleImage.setScale(16.0f, 9.0f);
            }
        }
    }

    @Override
    public final void processNightMode(boolean isNightMode) {
        if (!nightModeEnabled) {
            return;
        }
        int themeStyle = NaviViewUtil.themeStyle;
        if (themeStyle == R.style.AMapNavTheme_Black) {
            return;
        }
        if (themeStyle == R.style.AMapNavTheme_White) {
            return;
        }
        for (NightMode view : getNightModeViews()) {
            if (view != null) {
                view.processNightMode(isNightMode);
            }
        }
    }

    /**
     * Every callback fires from a click handler after the new value has been saved, or, for
     * broadcast mode, from setBroadcastMode after the change has been applied.
     */
    public interface StrategyListener {
        // Direction mode change (2 = 3D heading up, 1 = 2D north up)
        void onDirectionModeChanged(int directionMode);

        // Map style change
        void onMapStyleChanged(MapStyle mapStyle);

        // Scale auto change
        void onScaleAutoChanged(boolean autoChange);

        // Broadcast mode change (1 = center, 2 = left, 3 = mute)
        void onBroadcastModeChanged(int broadcastMode);

        // Road condition change (false = TMC, true = Eagle)
        void onRoadConditionChanged(boolean isEagle);
    }
}
