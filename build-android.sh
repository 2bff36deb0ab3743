#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AAR libraries (classes onto the class path,
# resources for aapt), makes R with Debian's aapt, and writes Robolectric's test config.
set -euo pipefail
cd "$(dirname "$0")"
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK" ]; then
  apt-get install -y aapt android-framework-res >/dev/null 2>&1 \
    || { apt-get update >/dev/null && apt-get install -y aapt android-framework-res >/dev/null; }
fi

mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/tmp" "$T/generated-sources/r" "$T/aapt" "$T/aar/unpacked"

res_args=() packages=()
for scope in main test; do
  dest="$T/classes"; [ "$scope" = test ] && dest="$T/test-classes"
  for aar in "$T/aar/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    [ "$scope" = test ] && [ -e "$T/aar/main/$name.aar" ] && continue
    dir="$T/aar/unpacked/$name"
    if [ ! -e "$dir/.done" ]; then
      rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
      for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -e "$jar" ] && unzip -qo "$jar" -d "$dest" -x 'META-INF/*'
      done
      touch "$dir/.done"
    fi
    [ "$scope" = main ] || continue
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
    if [ -s "$dir/R.txt" ]; then
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
  done
done
packages+=(com.zenlenix.skeleton)
extra=$(IFS=:; echo "${packages[*]}")

assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  -S src/main/res "${res_args[@]}" "${assets[@]}" \
  --extra-packages "$extra" \
  -J "$T/generated-sources/r" -F "$T/aapt/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$T/aapt/resources.ap_
android_custom_package=com.zenlenix.internetunion
PROPS
