package com.mibevo.tourism.seller.ui.main

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.home.MineFragment
import home.OrderFragment

class MainPagerAdapter(fragment: MainFragment) : FragmentStateAdapter(fragment) {

    /**
     * Must match the branches below, since any position from 2 up gives MineFragment.
     */
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> HomeFragment()
        1 -> OrderFragment()
        else -> MineFragment()
    }
}
