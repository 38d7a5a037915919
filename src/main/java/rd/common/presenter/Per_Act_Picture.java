/*
 * Starts the system camera so that it writes a photo to the given file path, with the result
 * coming back to Act_Picture under REQUEST_PHOTO.
 */
package rd.common.presenter;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;

import rd.common.activity.Act_Picture;
import rd.common.base.Base_Presenter;

public class Per_Act_Picture extends Base_Presenter<Act_Picture>
{
	public void StartPhotoGraph(String strPicPath)
	{
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

		intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

		File outputImage = new File(strPicPath);
		Uri imageUrl = null;
		//android 7.0时此接口有自己的使用方法
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
		{
			// The authority string must match the FileProvider declared for the app. From Android
			// 7.0, passing a plain file Uri to another app can throw, so a content Uri with a read
			// grant is used instead.
			imageUrl = FileProvider.getUriForFile(getView(), "rd.louban.FileProvider", outputImage);

			intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUrl);
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		}
		else
		{
			imageUrl = Uri.fromFile(outputImage);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUrl);
		}

		getView().startActivityForResult(intent, Act_Picture.REQUEST_PHOTO);
	}
}
