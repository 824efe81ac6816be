/*
 * Lists every photo filter once. The constants keep the same order as AppUtils.filterTypes, so
 * inserting, removing or moving one here needs the same change there. Original comes first, then
 * the named looks, then DXeffect1 to DXeffect39, which share their numbering with dxEffect1 to
 * dxEffect39 in ImageFilters.
 */
package com.telvivo.filter;

/**
 * The photo filters, in the order AppUtils.filterTypes lists them.
 */
public enum FilterType {
	Original, Sepia, Saturate, Contrast, Sharpen, Blur, Gama, Posterize, Invert, Alpha, Brighten,
	BoostRed, Adjust, Slumber, Perpeta, Greenish, Expose, EarlyBird, Lomo, Bluegreen, Sepia2, Pop1,
	Pop2, RedScale, Anna1, Anna2, EarlyBird2, Gray, Toster,
	DXeffect1, DXeffect2, DXeffect3, DXeffect4, DXeffect5, DXeffect6, DXeffect7, DXeffect8,
	DXeffect9, DXeffect10, DXeffect11, DXeffect12, DXeffect13, DXeffect14, DXeffect15, DXeffect16,
	DXeffect17, DXeffect18, DXeffect19, DXeffect20, DXeffect21, DXeffect22, DXeffect23, DXeffect24,
	DXeffect25, DXeffect26, DXeffect27, DXeffect28, DXeffect29, DXeffect30, DXeffect31, DXeffect32,
	DXeffect33, DXeffect34, DXeffect35, DXeffect36, DXeffect37, DXeffect38, DXeffect39
}
