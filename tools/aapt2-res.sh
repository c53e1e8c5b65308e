#!/usr/bin/env bash
# Compiles the AARs' and the app's resources with Debian's aapt2 against Debian's framework-res.apk, and writes
# full R.java for the app package and every extra package, an R per AAR package (lib_r.py), the resource APK and
# Robolectric's test_config.properties.
# usage: aapt2-res.sh AARS_DIR MANIFEST APP_RES_DIR OUT_DIR FRAMEWORK_APK APP_PACKAGE EXTRA_PACKAGES(colon-separated) [ASSETS_DIR]
set -euo pipefail
AARS=$1; MANIFEST=$2; RES=$3; OUT=$4; FW=$5; APP_PKG=$6; EXTRA=${7:-}; ASSETS=${8:-}
HERE=$(cd "$(dirname "$0")" && pwd)
rm -rf "$OUT"; mkdir -p "$OUT/flat" "$OUT/r" "$OUT/test-config/com/android/tools"

overlays=()
for d in "$AARS"/*/; do
  name=$(basename "$d")
  [ -d "$d/res" ] || continue
  aapt2 compile --dir "$d/res" -o "$OUT/flat/lib-$name.zip"
  overlays+=(-R "$OUT/flat/lib-$name.zip")
done
app_res=()
if [ -d "$RES" ] && [ -n "$(ls -A "$RES")" ]; then
  aapt2 compile --dir "$RES" -o "$OUT/flat/app.zip"
  app_res=(-R "$OUT/flat/app.zip")
fi

extra_arg=(); [ -n "$EXTRA" ] && extra_arg=(--extra-packages "$EXTRA")
assets_arg=(); [ -n "$ASSETS" ] && [ -d "$ASSETS" ] && assets_arg=(-A "$ASSETS")

# libraries first, the app last: later overlays win
aapt2 link -o "$OUT/resources.ap_" -I "$FW" --manifest "$MANIFEST" --java "$OUT/r" \
  --auto-add-overlay "${extra_arg[@]}" --output-text-symbols "$OUT/R.txt" \
  "${assets_arg[@]}" "${overlays[@]}" "${app_res[@]}"
python3 "$HERE/lib_r.py" "$OUT/R.txt" "$OUT/r" "$AARS"/*/

cp "$MANIFEST" "$OUT/AndroidManifest.xml"
cat > "$OUT/test-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$(cd "$OUT" && pwd)/resources.ap_
android_merged_manifest=$(cd "$OUT" && pwd)/AndroidManifest.xml
android_custom_package=$APP_PKG
PROPS
echo "aapt2-res: $(find "$OUT/r" -name R.java | wc -l) R.java files"
