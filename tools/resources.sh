#!/usr/bin/env bash
# Build step (run by the pom before compile): unpacks the androidx AARs, puts their classes on the
# class path, and runs Debian's aapt over the app's and the AARs' resources to make R and the
# resource package that Robolectric loads.
set -euo pipefail
target=$1
root=$(cd "$(dirname "$0")/.." && pwd)
gen=$target/generated-sources/r
mkdir -p "$gen" "$target/aar-x" "$target/classes" "$target/test-classes/com/android/tools"
res_args=(-S "$root/src/main/res")
packages="com.google.android.apps.assistant.go.settings:com.google.android.apps.assistant.go.venom"
packages="$packages:com.google.android.libraries.assistant.symbiote.contents"
packages="$packages:com.google.android.libraries.assistant.symbiote.csat.fragment.impl"
for aar in "$target"/aar/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir=$target/aar-x/$name
  rm -rf "$dir"
  unzip -q -o "$aar" -d "$dir"
  classes=$target/classes
  case $name in monitor-*|espresso-*) classes=$target/test-classes ;; esac
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$classes" -x 'META-INF/*'
  if [ -d "$dir/res" ]; then
    # aapt v1 reads an older resource syntax than the AARs ship.
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's/<id name=/<item type="id" name=/g' \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
    find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's/="@id\//="@+id\//g' {} +
    res_args+=(-S "$dir/res")
  fi
  if [ -s "$dir/R.txt" ]; then
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
  fi
done
# The manifest's package is the code's namespace (R's package); the app's id is the package that
# the code names as its own (RemindersListenerService's serviceComponent), as a build sets it.
namespace=com.google.android.apps.assistant.go
sed -e "s/package=\"$namespace\"/package=\"com.google.android.apps.assistant\"/" \
  -e "s/android:name=\"\./android:name=\"$namespace./" \
  "$root/src/main/AndroidManifest.xml" > "$target/AndroidManifest.xml"
aapt package -f -m --auto-add-overlay -J "$gen" -M "$target/AndroidManifest.xml" "${res_args[@]}" \
  --custom-package "$namespace" \
  --extra-packages "$packages" -I /usr/share/android-framework-res/framework-res.apk \
  -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$target/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=$namespace
PROPS
