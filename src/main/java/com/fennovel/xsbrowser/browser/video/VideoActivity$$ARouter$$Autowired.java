/*
 * ARouter injector for VideoActivity, called through ARouter.inject. It copies the "filePath"
 * extra into the activity's filePath field.
 */
package com.fennovel.xsbrowser.browser.video;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VideoActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        // Looks up the serialization service from ARouter on every inject call.
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        VideoActivity substitute = (VideoActivity) target;
        // With no extras, or no "filePath" key in them, the field keeps the value it already had,
        // so a missing extra leaves it null.
        substitute.filePath = substitute.getIntent().getExtras() == null ? substitute.filePath : substitute.getIntent().getExtras().getString("filePath", substitute.filePath);
    }
}
