#!/usr/bin/env bash
# Runs in Maven's generate-sources phase, after the AARs were copied to target/aar/{main,all}:
# unpacks the AARs' classes onto the class paths, compiles the app's and the AARs' resources with
# Debian's aapt into R.java files and target/res.apk, and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
root=$(pwd)
t=$root/target
fw=/usr/share/android-framework-res/framework-res.apk
rm -rf "$t/aar/x" "$t/aar/res" "$t/generated-sources/r"
mkdir -p "$t/aar/x" "$t/aar/res" "$t/generated-sources/r" "$t/classes" "$t/test-classes/com/android/tools"

res_args=() pkgs=()
for aar in "$t"/aar/all/*.aar; do
  name=$(basename "$aar" .aar) dir=$t/aar/x/$name
  unzip -q -o "$aar" -d "$dir"
  dest=$t/test-classes
  [ -e "$t/aar/main/$name.aar" ] && dest=$t/classes
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$dest" -x 'META-INF/*' 2>/dev/null || true
  done
  [ "$dest" = "$t/classes" ] || continue
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  if [ -d "$dir/res" ] && [ -n "$(ls "$dir/res")" ]; then
    # aapt v1 rejects aapt2-style id items and framework attributes newer than its API 29 framework.
    cp -r "$dir/res" "$t/aar/res/$name"
    find "$t/aar/res/$name" -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr name="android:(lStar)"\s*/>#<attr name="android_\1" format="float"/>#g' \
      -e 's#\s*android:(lStar|enableOnBackInvokedCallback)="[^"]*"##g' \
      -e '/<item name="android:(lStar|enableOnBackInvokedCallback)">/d' {} +
    res_args+=(-S "$t/aar/res/$name")
  fi
done

# The app's res with public.xml's anim (0x01) and attr (0x04) type ids exchanged; swaptypes.py turns them back.
rm -rf "$t/appres" && cp -r src/main/res "$t/appres"
sed -i -E 's/id="0x7f01/id="0x7fTMP/; s/id="0x7f04/id="0x7f01/; s/id="0x7fTMP/id="0x7f04/' "$t/appres/values/public.xml"

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S "$t/appres" "${res_args[@]}" \
  "${assets[@]}" -I "$fw" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$t/generated-sources/r" -F "$t/res.apk"
python3 build/swaptypes.py 01 04 "$t/res.apk" $(find "$t/generated-sources/r" -name R.java)

cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$t/res.apk
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=flc.ast
EOF
