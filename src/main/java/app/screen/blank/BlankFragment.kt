/*
 * A Fragment subclass that overrides nothing and adds no members of its own.
 */
package app.screen.blank

import androidx.fragment.app.Fragment

class BlankFragment : Fragment()
