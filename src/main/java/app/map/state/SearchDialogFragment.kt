/*
 * Shows a bottom-anchored, full-screen dialog in Compose, with a search field and a list of POI
 * results. On opening, it restores the previous query text and result list from the cache entity
 * passed in its arguments, then focuses the field and raises the keyboard. Submitting a non-blank
 * query starts an asynchronous POI search sorted by distance from the position argument. A
 * successful search replaces the contents of the shared state list that the result list draws.
 * Tapping a result passes that item, the text and the list to selectCallback, while other ways of
 * closing pass a null item to dismissCallback.
 */
package app.map.state

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch

/**
 * poi 搜索对话框
 */
class SearchDialogFragment : DialogFragment() {

    // 搜索框是否获得焦点
    lateinit var mHasFocus: MutableState<Boolean>

    // 搜索框的焦点
    lateinit var focusRequester: FocusRequester

    // 选中 poi 回调
    var selectCallback: ((PoiItemCacheEntity) -> Unit)? = null

    // 对话框消失回调
    var dismissCallback: ((PoiItemCacheEntity) -> Unit)? = null

    // poi 搜索结果集合
    var poiItems: SnapshotStateList<PoiItem> = mutableStateListOf()

    // 输入框文本
    var searchText: MutableState<String> = mutableStateOf("")

    /**
     * Hides the keyboard before the window goes away, so it does not stay up over the screen
     * beneath.
     */
    override fun dismiss() {
        hideKeyboard()
        super.dismiss()
    }

    /**
     * 隐藏软键盘
     */
    fun hideKeyboard() {
        // requireContext throws if the fragment is no longer attached, so this must only run while
        // the dialog is alive. If the view is gone, the window token passed below is null.
        val imm =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    /**
     * 执行 poi 搜索；搜索成功时回调 poi 结果集信息；
     */
    private fun startPoiSearch(
        text: String,
        callback: (PoiResult?) -> Unit,
    ) {
        // The position is read from the arguments on every search. If it is missing, the search
        // centre falls back to latitude 0.0 and longitude 0.0, and the distance sort is measured
        // from there.
        val currentPosition = arguments?.getParcelable<LatLng>("TAG_KEY_POSITION")
        val autoSearch = PoiSearch.Query(
            /* query = */ text,
            /* ctgr = */ "010000|020000|030000|040000|050000|060000|070000|080000|090000|100000|110000|120000|130000|140000|150000|160000|170000|180000|190000|200000|220000|970000|990000",
            /* city = */ ""
        ).apply {
            // 只请求第一页；没有翻页操作
            pageNum = 1
            // Only the ten nearest matches are shown, because isDistanceSort orders them from the
            // location set below.
            pageSize = 10
            isDistanceSort = true
            location =
            LatLonPoint(currentPosition?.latitude ?: 0.0, currentPosition?.longitude ?: 0.0)
        }
        // Each submission builds a new PoiSearch with its own listener. If two searches overlap,
        // each success clears and refills the same list, so the response that arrives last is the
        // one shown.
        with(PoiSearch(requireContext(), autoSearch)) {
            setOnPoiSearchListener(PoiSearchCallback(callback))
            searchPOIAsyn()
        }
    }

    // 拼接文本；两段相同时只保留一段
    private fun joinDistinct(
        s: String,
        pattern: String,
    ) = if (s != pattern) {
        "$s$pattern"
    } else {
        // For example, ("A", "B") gives "AB", while ("X", "X") gives just "X", so a city that
        // equals its district name is not printed twice.
        pattern
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before DialogFragment creates its dialog, for the no-title
        // flag and the theme id to take effect.
        setStyle(
            DialogFragment.STYLE_NO_TITLE,
            2131820838
        )
    }

    /**
     * Builds the whole dialog content as a ComposeView; the fields above are reassigned from this
     * composition, so they hold the live state once the view exists.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {

                // 从 fragment 取出缓存数据
                val cacheItem = arguments?.getParcelable<PoiItemCacheEntity>("TAG_KEY_CACHE")

                // 搜索框焦点状态
                if (!this@SearchDialogFragment::mHasFocus.isInitialized) {
                    // The state is created only while the field is still unset; later compositions
                    // keep the one already stored on the fragment.
                    mHasFocus = remember {
                        mutableStateOf(false)
                    }
                }

                // 让搜索框获取到焦点
                if (!this@SearchDialogFragment::focusRequester.isInitialized) {
                    focusRequester = remember {
                        FocusRequester()
                    }
                }

                // 键盘控制器
                val keyBoard: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current

                // The caller must pass a TAG_KEY_CACHE entity with a non-null cacheList; otherwise
                // the non-null assertion throws when the view is first composed. The remembered
                // list is the same object that searches later clear and refill.
                poiItems = remember {
                    cacheItem?.cacheList?.toMutableStateList()
                }!!

                // The text is restored from the cache, or starts empty when the cache has no
                // inputText.
                searchText = remember {
                    mutableStateOf(cacheItem?.inputText ?: "")
                }

                // The listener is set again on each composition and always reads the current text
                // and list. Closing by tapping outside (enabled in onStart) or by tapping 取消
                // arrives here, and dismissCallback receives a null poiItem, so the caller can
                // tell it apart from a selection.
                dialog?.setOnDismissListener {
                    this@SearchDialogFragment.dismiss()
                    dismissCallback?.invoke(
                        PoiItemCacheEntity(
                            poiItem = null,
                            inputText = searchText.value,
                            cacheList = poiItems
                        )
                    )
                }

                // 包装内容的根布局
                Column(
                    modifier = Modifier
                        .padding(top = 45.dp)
                        .fillMaxWidth()
                        .background(
                            color = Color.White,
                            shape = RoundedCornerShape(
                                topStart = 10.dp,
                                topEnd = 10.dp,
                                bottomStart = 0.dp,
                                bottomEnd = 0.dp
                            )
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {

                    // 搜索框，取消 按钮
                    Row(
                        modifier = Modifier
                            .padding(top = 24.dp)
                            .fillMaxWidth()
                            .height(32.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // 搜索框
                        ConstraintLayout(
                            modifier = Modifier
                                .padding(start = 16.dp, end = 16.dp)
                                .weight(1f)
                                .fillMaxHeight()
                                .background(
                                    color = colorResource(2131034159),
                                    shape = RoundedCornerShape(100.dp)
                                )
                        ) {
                            // The single reference lets the text field be constrained to the
                            // rounded background around it.
                            val textField = createRef()
                            // The field's text is bound two-way to searchText, so typing updates
                            // the value that search, selection and dismissal all read.
                            BasicTextField(
                                value = searchText.value,
                                onValueChange = { searchText.value = it },
                                modifier = Modifier
                                    .constrainAs(textField) {
                                        // The field stretches between the pill's edges and is
                                        // centred vertically within its 32dp height.
                                        start.linkTo(parent.start)
                                        end.linkTo(parent.end)
                                        centerVerticallyTo(parent)
                                        width = Dimension.fillToConstraints
                                    }
                                    .focusRequester(focusRequester)
                                    .onFocusChanged { mHasFocus.value = it.isFocused },
                                singleLine = true,
                                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                                keyboardActions = KeyboardActions(onSearch = {
                                    if (searchText.value.isNotBlank()) {
                                        // 关闭键盘输入
                                        this@SearchDialogFragment.hideKeyboard()

                                        // 搜索 poi
                                        startPoiSearch(searchText.value) { result ->
                                            poiItems.clear()
                                            // A null result or a null pois list leaves the list
                                            // empty rather than keeping stale entries.
                                            poiItems.addAll(result?.pois.orEmpty())
                                        }
                                        // The focus flag is cleared by hand after a search,
                                        // together with hiding the keyboard, so the state no
                                        // longer reads as focused.
                                        mHasFocus.value = false
                                    }
                                })
                            )
                        }
                        // The 取消 text is made clickable with no indication, so a tap shows no
                        // ripple.
                        Text(
                            text = "取消",
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .clickable(
                                    interactionSource = remember {
                                        // The interaction source is remembered so that
                                        // recomposition does not replace it.
                                        MutableInteractionSource()
                                    },
                                    indication = null
                                    // Dismissing the dialog goes through its dismiss listener
                                    // above, so the text and results are kept for the next opening.
                                ) { dialog?.dismiss() },
                            color = colorResource(2131034146),
                            fontSize = 14.sp
                        )
                        // Keeps a 16dp gap between 取消 and the right edge, matching the field's
                        // start padding.
                        Spacer(
                            modifier = Modifier
                                .width(16.dp)
                        )
                    }

                    // 显示结果列表
                    LazyColumn(
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .background(color = Color.White, shape = RoundedCornerShape(10.dp))
                    ) {
                        // Because poiItems is a snapshot list, the clear and addAll calls in the
                        // search callback recompose these rows without any other trigger.
                        items(poiItems) { item ->
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable {
                                        // selectCallback runs first. The fragment's dismiss()
                                        // that follows removes the dialog's dismiss listener, so
                                        // dismissCallback does not fire.
                                        selectCallback?.invoke(
                                            PoiItemCacheEntity(
                                                poiItem = item,
                                                inputText = searchText.value,
                                                cacheList = poiItems
                                            )
                                        )
                                        // 移除对话框
                                        this@SearchDialogFragment.dismiss()
                                    }
                                    .padding(horizontal = 16.dp, vertical = 8.dp)
                            ) {
                                // A missing title is shown as empty text instead of failing.
                                Text(text = item.title.orEmpty(), fontSize = 14.sp)
                                // The second line shows city and district, merged by joinDistinct,
                                // followed by the snippet; any missing part counts as empty.
                                Text(
                                    text = joinDistinct(
                                        item.cityName.orEmpty(),
                                        item.adName.orEmpty()
                                    ) + item.snippet.orEmpty(),
                                    fontSize = 12.sp
                                )
                            }
                        }
                    }
                }

                // 布局加载完成后，自动请求焦点
                LaunchedEffect(Unit) {
                    // LaunchedEffect(Unit) runs once when the content enters composition, so focus
                    // and the keyboard are requested on opening, not on every recomposition.
                    focusRequester.requestFocus()
                    mHasFocus.value = true
                    // The controller may be null, in which case the keyboard is simply not shown.
                    keyBoard?.show()
                }
            }
        }
    }

    /**
     * Window settings are applied in onStart, once the dialog's window exists.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            // The window is anchored to the bottom and fills the screen, so the white rounded
            // Column is drawn below its 45dp top padding.
            attributes.gravity = Gravity.BOTTOM
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setWindowAnimations(2131821595)
            // The transparent background lets the area above the rounded top show through.
            setBackgroundDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    android.R.color.transparent
                )
            )
            // These flags are added on each start; adding flags that are already set has no
            // effect.
            addFlags(
                WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON or
                        WindowManager.LayoutParams.FLAG_BLUR_BEHIND
            )
        }
        // Tapping outside the dialog cancels it and goes through the dismiss listener set in the
        // composition.
        dialog?.setCanceledOnTouchOutside(true)
    }

    /**
     * Removing this instance in a committed transaction before super.show adds it again lets the
     * same fragment object be shown more than once. Both transactions are queued, and the removal
     * is queued first.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        // 先移除已添加的自身，再显示
        manager.beginTransaction().remove(this).commit()
        super.show(manager, tag)
    }
}
