package app.ad.operation

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lanberia.library.ad.config.dto.DTOAdConfig

/**
 * 运营位统一入口，负责根据 SourceType 分发到对应的运营位处理器。
 */
object OperationManager {
    private const val OPERATION_TAG = "operation"
    private const val XIAOMAN_TAG = "xiaoman"

    /**
     * 根据运营位配置执行对应的处理逻辑，只处理第一个受支持的来源。
     * 
     * @param operationData 运营位配置数据
     * @param mainView 主展示控件（通常是 Banner 或图片区域）
     * @param imageView 图片展示控件
     * @param titleView 标题文本控件
     * @param subtitleView 说明文本控件
     * @param imgClose 关闭按钮
     * @param onOperationClick 运营位点击回调
     */
    fun handleOperation(
        operationData: DTOAdConfig.DTOOperationData? = null,
        mainView: View? = null,
        imageView: ImageView? = null,
        titleView: TextView? = null,
        subtitleView: TextView? = null,
        imgClose: ImageView? = null,
        onOperationClick: () -> Unit = {}
    ) {
        // A null config or null source list returns with no effect.
        val sources = operationData?.operationSource ?: return
        for (source in sources) {
            // Unsupported sources are skipped until the first supported one is found.
            if (!isOperationSource(source)) {
                continue
            }
            // Only the "operation" source runs a handler. The first "xiaoman" entry is treated as
            // supported but does nothing, and it still ends the loop.
            if (source == OPERATION_TAG) {
                OperationHandler.execute(
                    operationData = operationData,
                    mainView = mainView,
                    imageView = imageView,
                    titleView = titleView,
                    subtitleView = subtitleView,
                    closeView = imgClose,
                    onOperationClick = onOperationClick
                )
            }
            // Only the first supported source is acted on; later entries are never looked at.
            return
        }
    }

    /**
     * 是否为可执行的运营位来源（用于跳过不支持的类型）。
     *
     * @param sourceType 运营位来源类型
     * @return true 表示可执行，false 表示应跳过
     */
    fun isOperationSource(sourceType: String?): Boolean {
        // A null source type never matches either tag.
        return sourceType == OPERATION_TAG || sourceType == XIAOMAN_TAG
    }
}
