package fragments

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

/** Another name of [base.BaseFragment]. */
abstract class BaseFragment<VB : ViewBinding>(inflate: (LayoutInflater) -> VB) : base.BaseFragment<VB>(inflate)
