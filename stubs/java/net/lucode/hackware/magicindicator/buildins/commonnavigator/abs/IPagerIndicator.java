/*
 * Stand-in for MagicIndicator's IPagerIndicator (not served by any registry): the mark under the selected title.
 * The app's adapter returns none, so the stand-in navigator draws none.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerIndicator {
}
