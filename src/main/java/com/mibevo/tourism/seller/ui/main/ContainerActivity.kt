/*
 * Shows one content fragment, restored from saved state or built by reflection from the class name
 * in the intent's "fragment" extra. setupContent picks the fragment, tells MessagePageState
 * whether a message page is on screen, puts it into the content layout and keeps a weak reference
 * to it. onSaveInstanceState stores that fragment under the same key setupContent reads back, so
 * it survives recreation.
 */
package com.mibevo.tourism.seller.ui.main

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.BaseActivity
import com.mibevo.tourism.seller.ui.message.MessageFragment
import databinding.ContainerBinding
import helper.ViewHelper
import pagestate.MessagePageState
import viewmodel.ContainerViewModel
import java.lang.ref.WeakReference

class ContainerActivity : BaseActivity<ContainerBinding, ContainerViewModel>() {

    companion object

    /**
     * Weak, so if the reference is cleared nothing is saved and the next setup builds a new
     * fragment from the intent.
     */
    private var contentFragmentRef: WeakReference<Fragment>? = null

    override val layoutId = R.layout.container_activity

    override val viewModel: ContainerViewModel by viewModels()

    override fun setupContent(savedInstanceState: Bundle?) {
        // A restored fragment wins; a fresh launch, or a null lookup, falls back to
        // createFragment.
        val contentFragment = savedInstanceState?.let {
            supportFragmentManager.getFragment(it, "content_fragment_tag")
        } ?: createFragment(intent)

        if (contentFragment is MessageFragment) {
            MessagePageState.onMessagePageShown()
        } else {
            MessagePageState.onOtherPageShown()
        }

        supportFragmentManager.beginTransaction()
            .replace(R.id.content_layout, contentFragment)
            .commitAllowingStateLoss()

        contentFragmentRef = WeakReference(contentFragment)

        ViewHelper().bind(binding.root) {
            viewModel.rootValueLiveData().postValue(it)
        }
    }

    /**
     * Instantiates the fragment whose class name is passed in the "fragment" extra
     * and hands it the intent's extras as arguments.
     */
    fun createFragment(intent: Intent?): Fragment {
        if (intent == null) {
            throw RuntimeException("you must provide a page info to display")
        }

        try {
            val argument = intent.extras
            val fragmentName = argument?.getString("fragment")
            // A missing or empty extra throws IllegalArgumentException, which the catches below
            // don't handle, so it reaches the caller unchanged.
            if (fragmentName.isNullOrEmpty()) {
                throw IllegalArgumentException("can not find page fragmentName")
            }
            val fragmentClass = Class.forName(fragmentName)
            // Needs a no-argument constructor; the fragment's arguments are the whole extras
            // bundle, "fragment" key included.
            val fragment = fragmentClass.newInstance() as Fragment
            fragment.arguments = argument
            return fragment
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (e: java.lang.InstantiationException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

        // Reached only after one of the three reflection errors was caught and printed.
        throw RuntimeException("fragment initialization failed!")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        contentFragmentRef?.get()?.let {
            // The key must match the one read in setupContent.
            supportFragmentManager.putFragment(outState, "content_fragment_tag", it)
        }
    }
}
