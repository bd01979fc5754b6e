/*
 * Robolectric tests that check the generated R constants against the app's packaged resources:
 * each nested R field must resolve by name to its own id, the manifest must name the expected
 * resources, and layouts must inflate with their listed views.
 */
package com.zenlevan.barbarian;

import static com.zenlevan.barbarian.R.id.*;
import static org.junit.Assert.*;

import android.app.*;
import android.view.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  Application app = RuntimeEnvironment.getApplication();

  /**
   * Inflates the layout with no parent, then asserts each id is found in the resulting view tree;
   * with no ids it only checks that inflation succeeds.
   */
  void holds(int layout, int... ids) {
    var view = LayoutInflater.from(app).inflate(layout, null);
    for (int id : ids) assertNotNull(view.findViewById(id));
  }

  @Test
  public void constantsNameResources() throws Exception {
    // The nested class's simple name serves as the resource type for the lookup, so
    // R.string.app_name is looked up as type string, name app_name.
    for (var type : R.class.getClasses())
      for (var f : type.getFields())
        assertEquals(f.getInt(null), app.getResources().getIdentifier(f.getName(), type.getSimpleName(), app.getPackageName()));
  }

  @Test
  public void manifestNamesAppResources() {
    var info = app.getApplicationInfo();
    assertArrayEquals(new int[] {R.string.app_name, R.drawable.app_icon, R.drawable.app_banner, R.style.UnityThemeSelector},
        new int[] {info.labelRes, info.icon, info.banner, info.theme});
  }

  @Test
  public void layoutsHoldViews() {
    holds(R.layout.unityads_button_audio_toggle, unityAdsMuteButtonSpeakerWaves, unityAdsMuteButtonSpeakerX);
    holds(R.layout.unityads_button_pause, unityAdsPauseButton);
    holds(R.layout.unityads_view_video_paused);
    holds(R.layout.unityads_view_video_play, unityAdsVideoView, unityAdsVideoSkipText, unityAdsVideoBufferingText, unityAdsVideoCountDown,
        unityAdsVideoTimeLeftPrefix, unityAdsVideoTimeLeftText, unityAdsVideoTimeLeftSuffix, unityAdsAudioToggleView);
  }
}
