/*
 * A handler that takes an adapter in its constructor but does not keep it; its handle step always
 * returns true and leaves the entity unchanged.
 */
package download.task;

import android.content.Context;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.main.download.ADownloadAdapter;

import java.util.HashMap;

public class AdapterDownloadHandler extends DownloadHandler {

    public AdapterDownloadHandler(Context context, ADownloadAdapter downloadAdapter) {
        super(context);
    }

    @Override
    public boolean handle(DownloadEntity entity) {
        new HashMap<>();

        return true;
    }
}
