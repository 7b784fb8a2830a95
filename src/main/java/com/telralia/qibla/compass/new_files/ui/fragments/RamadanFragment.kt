/*
 * Shows Ramadan times in two parts: a header fed by the view model's next-Ramadan LiveData, with a
 * live countdown flow, and a 500-page ViewPager2 where each page lists three prayer entries for
 * one day. A page number becomes a day offset through getIndex, and both the page-change callback
 * and Holder.bind use the same formula, so the animated month and Hijri labels match the page
 * shown. The countdown collector is kept in job so that each new header emission replaces the old
 * one.
 */
package com.telralia.qibla.compass.new_files.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.telralia.qibla.compass.databinding.FragmentRamadanBinding
import com.telralia.qibla.compass.databinding.RamadanViewPagerItemBinding
import com.telralia.qibla.compass.new_files.base.BaseFragment
import com.telralia.qibla.compass.new_files.domain.use_cases.PrayTimeUiData
import com.telralia.qibla.compass.new_files.utils.LocaleDialog
import com.telralia.qibla.compass.new_files.utils.getHijMonth
import com.telralia.qibla.compass.new_files.utils.getMonthName
import com.telralia.qibla.compass.R
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class RamadanFragment : BaseFragment() {

    /**
     * Set in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentRamadanBinding
    /**
     * The coroutine collecting the current countdown, kept so the next emission can cancel it.
     */
    var job: Job? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRamadanBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        LocaleDialog.check(this@RamadanFragment, lifecycleScope)

        titleText?.text = getString(R.string.lbl_ramadantimes_title)
        menu?.visibility = View.INVISIBLE
        // Observing with viewLifecycleOwner drops this observer when the view is destroyed, not
        // only when the fragment is.
        viewModel.getNextRamadan().observe(viewLifecycleOwner) {
            // name is a string resource id, resolved here and joined to the time with a space.
            binding.ramadanText1.text = getString(it.name) + " " + it.prayTime
            binding.ramadanText4.text = it.prayLocation
            // Each emission cancels the previous collector and starts one for the view's lifetime,
            // writing each timeLeft string into ramadanText5.
            job?.cancel()
            // Launched in the view's lifecycle scope, so the collector also stops when the view is
            // destroyed.
            job = viewLifecycleOwner.lifecycleScope.launch {
                it.timeLeft.collect {
                    binding.ramadanText5.text = it
                }
            }
        }

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // getIndex returns an Int, but multiplying by the Long day length gives a Long;
                // page 252 gives index -2, which is two days after now, and page 248 gives two
                // days before.
                val newDate = Date(Date().time - (getIndex(position) * TimeUnit.DAYS.toMillis(1)))
                val monthName = getMonthName(newDate)
                val hijDate = getHijMonth(newDate)
                // Each label fades out over 150 ms, gets its new text in onEnd while hidden, then
                // fades in over 200 ms; repeat(0) plays each animation once.
                YoYo.with(Techniques.FadeOutDown)
                    .duration(150)
                    .repeat(0)
                    .onEnd {
                        binding.ramadanText3.text = hijDate
                        YoYo.with(Techniques.FadeInUp)
                            .duration(200)
                            .repeat(0)
                            .playOn(binding.ramadanText3)
                    }.playOn(binding.ramadanText3)

                YoYo.with(Techniques.FadeOutDown)
                    .duration(150)
                    .repeat(0)
                    .onEnd {
                        binding.ramadanText2.text = monthName
                        YoYo.with(Techniques.FadeInUp)
                            .duration(200)
                            .repeat(0)
                            .playOn(binding.ramadanText2)
                    }.playOn(binding.ramadanText2)
            }
        })
        // 500 pages centred on page 250 allow about 250 days of paging in each direction.
        binding.viewPager.adapter = object : RecyclerView.Adapter<Holder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
                // This local binding shadows the fragment's binding field inside the adapter.
                val binding = RamadanViewPagerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return Holder(binding)
            }

            override fun onBindViewHolder(holder: Holder, position: Int) {
                holder.bind(position)
            }

            override fun getItemCount(): Int = 500

        }
        // Jumps straight to today's page without scrolling through the pages before it; the
        // callback is registered first, so it also fills in the month labels for today.
        binding.viewPager.setCurrentItem(250, false)
    }


    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the permission result and this fragment to the view model's location helper.
        viewModel.locationUtil.onRequestPermissionsResult(requestCode, grantResults, this@RamadanFragment)

    }

    // Days back from today for a page; page 250 is today
    fun getIndex(id: Int) = 250 - id

    /**
     * Inner, so it can use the fragment's getIndex, viewModel and viewLifecycleOwner.
     */
    inner class Holder(val binding: RamadanViewPagerItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The LiveData this holder is currently observing, kept so a rebind can detach it.
         */
        var days: LiveData<List<PrayTimeUiData>>? = null

        fun bind(id: Int) {
            val time = getIndex(id) * TimeUnit.DAYS.toMillis(1)
            // The list must hold at least three entries, since indexes 0 to 2 are read unchecked.
            // The observer of the day this holder showed before is dropped first.
            days?.removeObservers(viewLifecycleOwner)
            days = viewModel.getRamadanTimeByDate(Date(Date().time - time))
            // days was assigned on the line above, so the non-null assertion holds here.
            days!!.observe(viewLifecycleOwner) {
                binding.text1.text = getString(it[0].name) + " \n " + it[0].prayTime
                binding.text2.text = getString(it[1].name) + " \n " + it[1].prayTime
                binding.text3.text = getString(it[2].name) + " \n " + it[2].prayTime
            }
        }
    }
}
