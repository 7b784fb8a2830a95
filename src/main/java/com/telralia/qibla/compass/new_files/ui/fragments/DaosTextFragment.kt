/*
 * Shows one dua at a time from bundled text assets and lets the user step through 99 of them with
 * next and previous arrows. The starting index and header title come from the fragment arguments.
 * getContent loads the matching asset file and fills the title, body and counter. Each arrow tap
 * runs inside an ad callback, plays an out animation, swaps the content after 150 ms and plays an
 * in animation. duaIndex is the shared state: it is zero-based, while file names and displayed
 * numbers are one higher.
 */
package com.telralia.qibla.compass.new_files.ui.fragments

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Toast

import androidx.lifecycle.lifecycleScope

import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.databinding.FragmentDaosTextBinding
import com.telralia.qibla.compass.new_files.base.BaseFragment

import kotlinx.coroutines.launch

class DaosTextFragment:BaseFragment(){
    /**
     * Assigned in onCreateView, so every method that touches a view must run after that point.
     */
    lateinit var binding:FragmentDaosTextBinding
    /**
     * Zero-based position, kept between 0 and 98 by the arrow handlers; getContent adds 1 for the
     * file name, the title slot and the counter.
     */
    var duaIndex=0
    var interflag=1
    var title:String?=""
 /**
  * Slot 0 is empty, so dua n (1 to 99) sits at index n, giving 100 entries in total; getContent
  * reads ar_title[duaIndex + 1] for that reason.
  */
 var  ar_title = arrayOf(
        "",
        "For morning & Evening",
        "At the time of difficulty when sleeping",
        "After having a bad or a good dream",
        "On awakening from sleep",
        "When entering the toilet",
        "When coming out of the toilet",
        "At the begining of making wudu",
        "During wudu",
        "On completion of wudu",
        "When going for Fajr prayer",
        "When entering the Masjid",
        "After completion of prayer in Masjid",
        "On hearing the Athan",
        "Upon hearing the Muazzin give Athan",
        "After witr prayer",
        "After Chasht (forenoon) prayer",
        "After Fajr & Maghrib prayer",
        "When entering ones home",
        "When leaving the house",
        "When entering the Bazaar (Market)",
        "When buying or selling at the market",
        "Before meals",
        "After meals",
        "At the time of lifting the table cloth",
        "When drinking milk",
        "At meal time when visiting someone",
        "When leaving the residence of the host",
        "When drinking water",
        "When drinking Zam Zam water",
        "When breaking the fast",
        "After Iftaar",
        "Making iftaar at someone's place",
        "When dressing",
        "When wearing new clothes",
        "When seeing a Muslim in new clothes",
        "When looking in the mirror",
        "Arrival of the bride",
        "Arrival of a new animal",
        "When congratulating the bridegroom",
        "Intention of having relations with wife",
        "Upon emission of sperm",
        "When the child begins to talk",
        "When sighting the new moon",
        "Duas concering journeys",
        "When someone is in a difficulty",
        "When one sees a muslim laughing",
        "When fearing the enemy",
        "When the enemy surrounds",
        "Before rising from a gathering",
        "When in any difficulty",
        "For the progression of wealth",
        "Dua for the Night of Qadr (Power)",
        "Loving someone or when one helps",
        "When one sees the things one loves",
        "When heart is filled with emotion",
        "When something is lost",
        "When one talks too fast",
        "When eating new fruit of the season",
        "At time of anger",
        "When hearing a donkey or a dog",
        "Dua for rain",
        "When one sees heavy clouds",
        "At the time of rain",
        "When the rain exceeds the limits",
        "At the time of thunder",
        "At the time of heavy wind",
        "Talbiya of Hajj",
        "Dua to be read at Arafat",
        "While making Tawaaf",
        "When making Qurbani",
        "When meeting another Muslim",
        "Returning Salaam",
        "When sneezing",
        "When hearing someone sneeze",
        "Upon the thought of a bad omen",
        "Dua to pay off debts",
        "Dua after salaat of need",
        "Istikhara",
        "When visiting the sick",
        "For any calamity",
        "For the cure of any illness",
        "To soothe ill children",
        "Dua by an ill person",
        "When death is eminent",
        "When the soul is leaving the body",
        "When the soul has left the body",
        "When going to the deceased's house",
        "When someone's child dies",
        "When burrying the dead",
        "When entering the cemetery",
        "When consoling someone",
        "At the time of fire",
        "When any animal becomes sick",
        "For pain of the eye",
        "For kidney stone or uninary problems",
        "When fever or pain increases",
        "Dua on a burn injury",
        "When tired of life or depressed",
        "Istikhara for marriage"
    );

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding=FragmentDaosTextBinding.inflate(layoutInflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments give an empty title and index 0, the first dua.
        title=arguments?.getString("title")?:""
        duaIndex=arguments?.getInt("id")?:0

        // Sets the starting arrow state, because the click handlers only adjust the arrows after a
        // move.
        if (duaIndex==0) {
            binding.sliderLayout.imgSliderPrevious.visibility = View.INVISIBLE
        }
        binding.sliderLayout.imgSliderNext.visibility = View.VISIBLE

        getContent(duaIndex);

        // duaIndex + 1 == 99 means index 98, the last dua, so the next arrow is hidden.
        if (duaIndex + 1 == 99) {
            binding.sliderLayout.imgSliderNext.visibility = View.INVISIBLE
            binding.sliderLayout.imgSliderPrevious.visibility = View.VISIBLE
        }
        // These toolbar views come from BaseFragment and are nullable, hence the safe calls.
        menu?.visibility=View.INVISIBLE
        settingsButton?.visibility=View.INVISIBLE
        titleText?.text=getString(R.string.lbl_duas)

        binding.txtTitle.text=title

        binding.sliderLayout.imgSliderNext.setOnClickListener {
            lifecycleScope.launch {
                // The move is wrapped in the callback given to adService.showInterstitial, so the
                // index changes only when that callback is invoked.
                adService.showInterstitial(requireActivity(), 5) {
                    val animationOut = AnimationUtils.loadAnimation(requireContext(), R.anim.push_left_out)
                    binding.lytContent.startAnimation(animationOut)
                    // The 150 ms delay lets the out animation start before the text is replaced
                    // and the in animation begins.
                    Handler().postDelayed(
                        {
                            duaIndex++
                            // Clamp to the last dua (index 98)
                            if (duaIndex >= 98) {
                                // With 100 entries, ar_title.size - 2 is 98, which matches the 99
                                // files and the counter's fixed total; the array and the asset
                                // count must stay in step.
                                duaIndex = ar_title.size - 2
                            }
                            Log.d("Inc", "onViewCreated: $duaIndex")
                            getContent(duaIndex)

                            val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.push_left_in)
                            binding.lytContent.startAnimation(animation)
                            // Forward moves recompute both arrows here, while the backward handler
                            // sets them inline.
                            changeSliderView()
                        }, 150
                    )
                }
            }
        }
        binding.sliderLayout.imgSliderPrevious.setOnClickListener {

            lifecycleScope.launch {
                // Uses the same ad callback pattern as the next arrow, so a backward move also
                // waits for that callback.
                adService.showInterstitial(requireActivity(), 5) {
                    val animationOut = AnimationUtils.loadAnimation(requireContext(), R.anim.push_right_out)
                    binding.lytContent.startAnimation(animationOut)
                    Handler().postDelayed({
                        duaIndex--
                        if (duaIndex <= 0) {
                            binding.sliderLayout.imgSliderPrevious.visibility = View.INVISIBLE
                            duaIndex = 0
                        } else {
                            binding.sliderLayout.imgSliderPrevious.visibility = View.VISIBLE
                        }


                        // Any backward step leaves at least one later dua, so the next arrow is
                        // always shown again.
                        binding.sliderLayout.imgSliderNext.visibility = View.VISIBLE

                        Log.d("dec", "onViewCreated: $duaIndex")
                        getContent(duaIndex)

                        val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.push_right_in)
                        binding.lytContent.startAnimation(animation)
                    }, 150)
                }
            }
        }
    }
    /**
     * Sets both arrows from the current duaIndex after a forward move.
     */
    fun changeSliderView() {
        // The previous arrow is hidden only on the first dua, index 0.
        if (duaIndex == 0) {
            binding.sliderLayout.imgSliderPrevious.visibility = View.INVISIBLE
        } else {
            binding.sliderLayout.imgSliderPrevious.visibility = View.VISIBLE
        }

        binding.sliderLayout.imgSliderNext.visibility = View.VISIBLE

        // Index 98 is the 99th and last dua, so the next arrow is hidden there.
        if (duaIndex + 1 == 99) {
            binding.sliderLayout.imgSliderNext.visibility = View.INVISIBLE
        } else {
            binding.sliderLayout.imgSliderNext.visibility = View.VISIBLE
        }
        binding.sliderLayout.imgSliderPrevious.visibility = View.VISIBLE
    }
    fun  copyToClipboard(text:String){
        // From API 11 onward the content ClipboardManager with a ClipData is used; older devices
        // fall back to the text-only android.text.ClipboardManager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Gets a handle to the clipboard service.
            val clipboard =
                requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Creates a new text clip to put on the clipboard
            val clip = ClipData.newPlainText("label", text)
            clipboard.setPrimaryClip(clip)
        } else {
            // Gets a handle to the clipboard service.
            val clipboard =
                requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as android.text.ClipboardManager
            clipboard.text = text
        }
        Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT).show()
}

   fun getContent(id:Int){
    // Example: id 4 opens duas/file5.txt. AssetManager.open throws an IOException if that file is
    // absent, and nothing here catches it.
    var inputStream=requireActivity().assets.open("duas/file${(id+1)}.txt");
    // available() is taken as the full file length, and a single read call fills the buffer with
    // the whole file.
    val size:Int=inputStream.available()
    val buffer= ByteArray(size)
    inputStream.read(buffer)
    inputStream.close()
    // Decodes the bytes with the platform default charset.
    var text=String(buffer)
    // Example: id 0 gives "1. For morning & Evening", because the +1 skips the empty slot 0.
    binding.txtTitle.text="${id+1}. ${ar_title[id+1]}"
    binding.txtData.text=text
    // The total of 99 is fixed and not derived from ar_title; for id 4 the counter reads "5/99".
    binding.sliderLayout.txtCounter.text=String.format("%d/%d", id+1,99)
   }
}
