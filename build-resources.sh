#!/bin/bash
# Unpacks the AARs into target/classes, links the resources by aapt into R classes and
# target/app.apk, and builds the native library stand-in.
set -e
cd "$(dirname "$0")/target"
mkdir -p aar classes r
pkgs=; res=
for aar in $(sed -n 's/^[^#].*=//p' aars.properties); do
  dir=aar/$(basename "$aar" .aar)
  if [ ! -d "$dir" ]; then
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -x 'META-INF/*' -d classes
    [ -d "$dir/res" ] && grep -rl '<id name=' "$dir/res" | xargs -r sed -i 's/<id name=/<item type="id" name=/g'
  fi
  pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -d "$dir/res" ] && res="$res -S $dir/res"
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  --extra-packages "${pkgs#:}" -I /usr/share/android-framework-res/framework-res.apk -J r -F app.apk
javac -d classes $(find r -name R.java)
gcc -shared -fPIC -o libmsaoaidsec.so ../stubs/msaoaidsec.c
