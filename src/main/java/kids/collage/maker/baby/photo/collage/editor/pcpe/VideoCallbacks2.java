/*
 * Video lifecycle callbacks for Pcpe_Birtday_ACT_85 whose video-end hook only calls the default
 * and adds no behavior of its own.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import com.google.android.gms.ads.VideoController;

class VideoCallbacks2 extends VideoController.VideoLifecycleCallbacks
{
	final Pcpe_Birtday_ACT_85 activity;

	VideoCallbacks2(Pcpe_Birtday_ACT_85 activity)
	{
		this.activity = activity;
	}

	@Override
	public void onVideoEnd()
	{
		super.onVideoEnd();
	}
}
